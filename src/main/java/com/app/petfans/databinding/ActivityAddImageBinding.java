/*
 * Gives typed access to the image RecyclerView and the bottom ConstraintLayout; the Impl subclass
 * sets both once, and they hold the same views for the binding's life.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_add_image: the banner image list with its submit bar.
 */
public abstract class ActivityAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Passes the observed-field count through to ViewDataBinding unchanged.
   */
  protected ActivityAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.rvImage = rvImage;
  }
}
