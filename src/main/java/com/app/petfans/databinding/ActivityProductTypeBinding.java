/*
 * Holds the category goods screen's three views as typed fields: the empty-state LinearLayout, a
 * SmartRefreshLayout for pull-to-refresh, and the RecyclerView of goods. Switching between the
 * list and the empty state is left to callers. The constructor only stores the references, once,
 * in final fields.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_product_type: the goods list of one category with its empty state.
 */
public abstract class ActivityProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  protected ActivityProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }
}
