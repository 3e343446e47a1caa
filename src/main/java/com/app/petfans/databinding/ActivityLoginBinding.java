/*
 * Gives typed access to the login form's phone and code inputs, the code and agreement labels, a
 * protocol icon and a CheckedTextView, all assigned once by the Impl subclass.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_login: the phone and verification code login form.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * CheckedTextView carries a checked state besides its text, set and read through setChecked and
   * isChecked.
   */
  @NonNull
  public final CheckedTextView ctvLogin;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvNoteCode;

  /**
   * Six views in field-name order; the subclass passes its mapped slots to match.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvLogin, EditText etPhoneNumber, EditText etVerificationCode,
      ImageView ivProtocol, TextView tvAgreement, TextView tvNoteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvLogin = ctvLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivProtocol = ivProtocol;
    this.tvAgreement = tvAgreement;
    this.tvNoteCode = tvNoteCode;
  }
}
