/*
 * Holds the product search screen's twelve views as typed fields. They are back and clear
 * ImageViews beside the input EditText, ConstraintLayouts for the search page and the result page,
 * RecyclerViews for history, hot words and results, a SmartRefreshLayout, and clLatest, clLayout
 * and the CardView cvKeyWord. Callers decide which page shows; this class only carries the
 * references.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_search_product: the search box, the history and hot keyword page and the result page.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLatest;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clSearchPage;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final CardView cvKeyWord;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * Four parameters share the ConstraintLayout type and three share the RecyclerView type, so the
   * compiler cannot catch a swap. The subclass must pass them in this alphabetical order.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLatest, ConstraintLayout clLayout, ConstraintLayout clSearchPage,
      ConstraintLayout clSearchResult, CardView cvKeyWord, EditText etInput, ImageView ivBack,
      ImageView ivClear, SmartRefreshLayout refreshLayout, RecyclerView rvData,
      RecyclerView rvHistory, RecyclerView rvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLatest = clLatest;
    this.clLayout = clLayout;
    this.clSearchPage = clSearchPage;
    this.clSearchResult = clSearchResult;
    this.cvKeyWord = cvKeyWord;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
  }
}
