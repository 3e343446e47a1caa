/*
 * Gives callers final references to nine views of the home layout, set once by the constructor
 * from what a subclass has found. These include three RecyclerViews, a SmartRefreshLayout, a
 * BannerIndicatorView and a FrameLayout. Nothing here reads or changes the views; that is left to
 * whoever holds the binding.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tj.library.ui.widget.BannerIndicatorView;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final BannerIndicatorView indicatorBanner;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * rvBanner, rvRecommend and rvData share the RecyclerView type, so a swap among those arguments
   * compiles and binds the wrong list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, TextView tvSearch, RecyclerView rvBanner, FrameLayout flEmpty,
      BannerIndicatorView indicatorBanner, RecyclerView rvRecommend, ConstraintLayout clLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.tvSearch = tvSearch;
    this.rvBanner = rvBanner;
    this.flEmpty = flEmpty;
    this.indicatorBanner = indicatorBanner;
    this.rvRecommend = rvRecommend;
    this.clLayout = clLayout;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }
}
