/*
 * Gives the settings screen typed access to four ConstraintLayout rows (clAbout, clAddress,
 * clAdmin and clUpdate) and three TextViews (tvLogoff, tvLogout and tvUpdName). Each reference is
 * final and is set once in the constructor. This class adds no behaviour of its own.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_setting: the settings rows and the logout and logoff buttons.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAdmin;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUpdName;

  /**
   * The four ConstraintLayout parameters come first, in alphabetical order of field name. The
   * subclass must keep that order, because swapping two parameters of the same type still
   * compiles.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbout, ConstraintLayout clAddress, ConstraintLayout clAdmin,
      ConstraintLayout clUpdate, TextView tvLogoff, TextView tvLogout, TextView tvUpdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clAddress = clAddress;
    this.clAdmin = clAdmin;
    this.clUpdate = clUpdate;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvUpdName = tvUpdName;
  }
}
