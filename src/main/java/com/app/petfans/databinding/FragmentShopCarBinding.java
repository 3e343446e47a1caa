/*
 * Base binding for the fragment_shop_car layout, which exposes no child views and only forwards
 * its constructor arguments to ViewDataBinding.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_shop_car.
 */
public abstract class FragmentShopCarBinding extends ViewDataBinding {
  protected FragmentShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
