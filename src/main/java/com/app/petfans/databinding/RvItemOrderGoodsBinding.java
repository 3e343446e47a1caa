/*
 * Exposes an ordered-goods row's ivImg and its tvTitle, tvPrice and tvNum TextViews as public
 * non-null fields. A subclass passes them once in that order. Since the three TextViews share a
 * type, a swapped argument would still compile and show values in the wrong place.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_order_goods.
 */
public abstract class RvItemOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvNum;

  protected RvItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvTitle, TextView tvPrice, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvNum = tvNum;
  }
}
