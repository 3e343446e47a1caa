/*
 * Holds the two FrameLayouts of the base activity layout as final, non-null fields.
 * TjActivityBaseBindingImpl finds both views and hands them to the constructor, passing 0 as the
 * local field count.
 */
package com.tj.library.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.tj_activity_base: the app bar holder above the page content holder.
 */
public abstract class TjActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tjFlAppbar;

  @NonNull
  public final FrameLayout tjFlContent;

  protected TjActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tjFlAppbar, FrameLayout tjFlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tjFlAppbar = tjFlAppbar;
    this.tjFlContent = tjFlContent;
  }
}
