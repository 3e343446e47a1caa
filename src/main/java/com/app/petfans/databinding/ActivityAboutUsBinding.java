/*
 * Holds a typed reference to the layout's phone text view so callers reach it without
 * findViewById; the Impl subclass supplies the view, and the base class keeps the root and the
 * binding state.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_about_us: the about page, whose phone row dials customer service.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhone;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
  }
}
