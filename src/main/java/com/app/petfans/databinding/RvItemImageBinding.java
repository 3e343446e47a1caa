/*
 * Exposes an image row's two ImageViews, ivBanner and ivDel, which arrive once through the
 * constructor and never change. Both share a type, so their argument order alone decides which
 * field gets which view.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_image.
 */
public abstract class RvItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDel;

  protected RvItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivDel = ivDel;
  }
}
