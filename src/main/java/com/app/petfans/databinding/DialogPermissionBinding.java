/*
 * Declares no view fields; construction only forwards the root and field count to ViewDataBinding.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_permission.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
