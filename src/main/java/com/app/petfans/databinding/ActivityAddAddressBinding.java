/*
 * Exposes the address form's three text inputs, back icon and save label as public final fields,
 * filled once by the Impl subclass and never reassigned.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_add_address: the contact form for adding or editing a delivery address.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments arrive in field-name order, not layout order, so the subclass must pass its mapped
   * slots to match this signature.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etPhone, EditText etUser, ImageView ivBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }
}
