/*
 * Exposes a home product card's cover ImageView and its tvName, tvPrice and tvPriceOrigin
 * TextViews as public non-null fields. A subclass passes them once in that fixed order. The three
 * TextViews share a type, so swapping two arguments would still compile but would put the wrong
 * view behind a field.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_home_product.
 */
public abstract class RvItemHomeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  protected RvItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvName, TextView tvPrice, TextView tvPriceOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
  }
}
