/*
 * Base binding for popup_window_update_head, exposing three TextViews as final fields. Its static
 * inflate method creates the binding with no parent view and without attaching, using the default
 * binding component. The returned root is therefore free to be placed in a separate container by
 * the caller, who also provides any layout parameters.
 */
package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

/**
 * Binding for R.layout.popup_window_update_head.
 */
public abstract class PopupWindowUpdateHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPaizhao;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvCancel;

  protected PopupWindowUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPaizhao, TextView tvPhoto, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaizhao = tvPaizhao;
    this.tvPhoto = tvPhoto;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopupWindowUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and nothing is attached, the root keeps only the attributes from
    // its own layout file.
    return ViewDataBinding.<PopupWindowUpdateHeadBinding>inflateInternal(inflater,
        R.layout.popup_window_update_head, null, false, DataBindingUtil.getDefaultComponent());
  }
}
