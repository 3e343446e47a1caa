/*
 * Gives callers the new-banner row's single ImageView as ivBanner. It is the layout's root, passed
 * in once by the subclass and fixed after that.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_new_banner.
 */
public abstract class RvItemNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected RvItemNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }
}
