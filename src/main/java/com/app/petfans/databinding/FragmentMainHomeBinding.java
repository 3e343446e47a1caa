/*
 * Base binding for the fragment_main_home layout, exposing no child views and only passing
 * construction through to ViewDataBinding.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_main_home.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
