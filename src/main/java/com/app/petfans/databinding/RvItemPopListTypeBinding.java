/*
 * Exposes the single TextView tvName of a popup list entry. The subclass passes it once, and it is
 * also the layout's root view.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rv_item_pop_list_type.
 */
public abstract class RvItemPopListTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected RvItemPopListTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
