/*
 * Exposes an order row's ivImg and its tvTitle, tvState and tvPrice TextViews as public non-null
 * fields, set once by a subclass. The constructor takes them in that order. The three TextViews
 * share a type, so only the argument order keeps each field tied to its view.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_order.
 */
public abstract class RvItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvPrice;

  protected RvItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvTitle, TextView tvState, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvState = tvState;
    this.tvPrice = tvPrice;
  }
}
