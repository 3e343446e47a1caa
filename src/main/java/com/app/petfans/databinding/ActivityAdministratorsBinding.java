/*
 * Gives typed, public final access to the admin screen's list, its SmartRefreshLayout wrapper, a
 * constraint container and two action labels, all set once by the Impl subclass.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_administrators: the admin goods list with its banner and add-goods entries.
 */
public abstract class ActivityAdministratorsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * The type comes from the SmartRefresh library, so the layout must declare that exact class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvImg;

  /**
   * Field order here, not layout order, decides which slot each argument receives.
   */
  protected ActivityAdministratorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvProduct, TextView tvAdd, TextView tvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.tvAdd = tvAdd;
    this.tvImg = tvImg;
  }
}
