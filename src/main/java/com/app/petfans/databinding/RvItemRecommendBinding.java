package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

/**
 * Binding for R.layout.rv_item_recommend. It exposes the image view as a final field, so the set
 * of views is fixed once the binding is constructed.
 */
public abstract class RvItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  protected RvItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static RvItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that adapters resolve the same way they do through
    // DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RvItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemRecommendBinding>inflateInternal(inflater, R.layout.rv_item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RvItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemRecommendBinding>inflateInternal(inflater, R.layout.rv_item_recommend, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of rv_item_recommend.
   */
  public static RvItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RvItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemRecommendBinding)bind(component, view, R.layout.rv_item_recommend);
  }
}
