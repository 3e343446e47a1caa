/*
 * Holds typed references to the main screen's content FrameLayout and its three tab TextViews, so
 * callers reach them without findViewById. Each field is final and is set once by the constructor,
 * which a subclass calls after it has found the views in the inflated tree. Every field is marked
 * non-null.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_main: the fragment container and the three bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTabCarts;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvTabCarts, TextView tvTabHome, TextView tvTabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvTabCarts = tvTabCarts;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
  }
}
