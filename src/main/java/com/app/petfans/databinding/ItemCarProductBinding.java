/*
 * Base binding for item_car_product, exposing two ImageViews and three TextViews as final fields.
 * The constructor stores them exactly as the concrete subclass passes them, so each field's
 * identity is fixed at construction.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_car_product.
 */
public abstract class ItemCarProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  protected ItemCarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivProduct, TextView tvName, TextView tvMoney, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
  }
}
