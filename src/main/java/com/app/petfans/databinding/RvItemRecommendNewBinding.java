package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

/**
 * Binding for R.layout.rv_item_recommend_new. It holds an image view and a title text view, and
 * both are fixed once the binding is constructed.
 */
public abstract class RvItemRecommendNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected RvItemRecommendNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvItemRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so adapter lookup matches DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_recommend_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RvItemRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemRecommendNewBinding>inflateInternal(inflater, R.layout.rv_item_recommend_new, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches to a parent, so the caller must add the root and supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_recommend_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RvItemRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemRecommendNewBinding>inflateInternal(inflater, R.layout.rv_item_recommend_new, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of rv_item_recommend_new, or the
   * cast fails.
   */
  public static RvItemRecommendNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RvItemRecommendNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemRecommendNewBinding)bind(component, view, R.layout.rv_item_recommend_new);
  }
}
