/*
 * Exposes the address list screen's back icon, add label, list and a constraint container as
 * public final fields, which the Impl subclass assigns once at construction.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_address: the delivery address list with its empty state.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAdd;

  /**
   * The subclass passes its slots in this name order: clLayout, ivBack, rvProduct, tvAdd; a
   * mismatch would cast the wrong view.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivBack, RecyclerView rvProduct, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.tvAdd = tvAdd;
  }
}
