/*
 * Base binding for popup_window_order_pay, exposing one close ImageView. Its static inflate method
 * builds a detached binding: the layout is inflated with no parent view, is not attached, and uses
 * the default binding component. The caller must place the returned root in its own container and
 * supply any layout parameters itself.
 */
package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

/**
 * Binding for R.layout.popup_window_order_pay.
 */
public abstract class PopupWindowOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  protected PopupWindowOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopupWindowOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<PopupWindowOrderPayBinding>inflateInternal(inflater,
        R.layout.popup_window_order_pay, null, false, DataBindingUtil.getDefaultComponent());
  }
}
