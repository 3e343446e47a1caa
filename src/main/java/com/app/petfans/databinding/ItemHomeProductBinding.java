/*
 * Base binding for item_home_product, holding one ImageView and three TextViews as final fields.
 * The constructor only stores the views it receives, in the order the concrete subclass supplies
 * them.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_home_product.
 */
public abstract class ItemHomeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCrossedPrice;

  protected ItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvName, TextView tvPrice, TextView tvCrossedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvCrossedPrice = tvCrossedPrice;
  }
}
