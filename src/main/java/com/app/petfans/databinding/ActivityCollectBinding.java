/*
 * Holds typed references to the collect screen's list, its SmartRefreshLayout wrapper and a
 * constraint container, assigned once by the Impl subclass and exposed as public final fields.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_collect: the collected goods list with its empty state.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Arguments follow field-name order; the count of observed fields is passed through to the base
   * class.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, SmartRefreshLayout refreshLayout, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
  }
}
