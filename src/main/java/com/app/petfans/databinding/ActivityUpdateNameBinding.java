/*
 * Keeps the layout's EditText and CheckedTextView in final public fields for callers to use
 * directly. The constructor passes the root and field count to ViewDataBinding and stores the two
 * views a subclass has found.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_update_name: the name field and its save button.
 */
public abstract class ActivityUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvUpdate;

  @NonNull
  public final EditText nameEdit;

  protected ActivityUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvUpdate, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvUpdate = ctvUpdate;
    this.nameEdit = nameEdit;
  }
}
