/*
 * Gives callers direct, non-null access to an address row's two TextViews. A subclass locates them
 * and passes them in once, tvName first and then tvAddress, and the final fields never change
 * after that.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_address.
 */
public abstract class RvItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  protected RvItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAddress = tvAddress;
  }
}
