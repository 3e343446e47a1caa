/*
 * Gives the splash screen a binding with no view fields; its constructor only forwards the root
 * and the field count to ViewDataBinding.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash: the splash image; no view is read.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
