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
 * Binding for R.layout.rv_item_round, which holds one banner image view fixed at construction.
 */
public abstract class RvItemRoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected RvItemRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static RvItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps adapter resolution the same as DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_round, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RvItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemRoundBinding>inflateInternal(inflater, R.layout.rv_item_round, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is never attached here, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_round, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RvItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemRoundBinding>inflateInternal(inflater, R.layout.rv_item_round, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of rv_item_round.
   */
  public static RvItemRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RvItemRoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemRoundBinding)bind(component, view, R.layout.rv_item_round);
  }
}
