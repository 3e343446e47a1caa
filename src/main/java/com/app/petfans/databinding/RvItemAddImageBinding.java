/*
 * Base binding for rv_item_add_image, holding one ImageView and one EditText as final fields, both
 * stored once by the constructor.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_add_image.
 */
public abstract class RvItemAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final EditText edLink;

  protected RvItemAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, EditText edLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.edLink = edLink;
  }
}
