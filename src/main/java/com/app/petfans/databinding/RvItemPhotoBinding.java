/*
 * Exposes a photo tile's two ImageViews, ivImg and ivClose, as public non-null fields set once by
 * a subclass. Both share a type, so the constructor's argument order alone tells them apart.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_photo.
 */
public abstract class RvItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivClose;

  protected RvItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivClose = ivClose;
  }
}
