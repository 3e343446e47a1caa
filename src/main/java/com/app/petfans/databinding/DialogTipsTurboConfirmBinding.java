/*
 * Stores the confirm dialog's negation and positive action TextViews in final public fields. Both
 * share a type, so a subclass must pass them in this order or the two actions swap.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_tips_turbo_confirm.
 */
public abstract class DialogTipsTurboConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActionNegation;

  @NonNull
  public final TextView tvActionPositive;

  protected DialogTipsTurboConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActionNegation, TextView tvActionPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionNegation = tvActionNegation;
    this.tvActionPositive = tvActionPositive;
  }
}
