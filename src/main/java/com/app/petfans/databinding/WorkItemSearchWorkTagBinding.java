package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

/**
 * Binding for R.layout.work_item_search_work_tag, whose single view is the tag name text.
 */
public abstract class WorkItemSearchWorkTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTagName;

  protected WorkItemSearchWorkTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTagName = txtTagName;
  }

  @NonNull
  public static WorkItemSearchWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps adapter resolution the same as DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.work_item_search_work_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WorkItemSearchWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkItemSearchWorkTagBinding>inflateInternal(inflater, R.layout.work_item_search_work_tag, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemSearchWorkTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.work_item_search_work_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WorkItemSearchWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkItemSearchWorkTagBinding>inflateInternal(inflater, R.layout.work_item_search_work_tag, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of work_item_search_work_tag.
   */
  public static WorkItemSearchWorkTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WorkItemSearchWorkTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkItemSearchWorkTagBinding)bind(component, view, R.layout.work_item_search_work_tag);
  }
}
