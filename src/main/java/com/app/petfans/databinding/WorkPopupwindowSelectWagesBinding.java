/*
 * Binds work_popupwindow_select_wages, a FrameLayout root that holds one SoftInputKeyBoard,
 * through view binding. inflate creates the view tree and passes it to bind. bind looks the
 * keyboard up by id and either returns a binding holding both views or throws naming the missing
 * id, so a binding never exists with a null keyboard.
 */
package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petfans.R;
import com.app.petfans.widget.SoftInputKeyBoard;

public final class WorkPopupwindowSelectWagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The keyboard widget found under the root by the id soft_input_keyboard.
   */
  @NonNull
  public final SoftInputKeyBoard softInputKeyboard;

  private WorkPopupwindowSelectWagesBinding(@NonNull FrameLayout rootView,
      @NonNull SoftInputKeyBoard softInputKeyboard) {
    this.rootView = rootView;
    this.softInputKeyboard = softInputKeyboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkPopupwindowSelectWagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkPopupwindowSelectWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view below only when attachToParent
    // is set, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.work_popupwindow_select_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkPopupwindowSelectWagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // id is set before the lookup so that a failed search leaves it holding the missing view's id
    // when the block is exited.
    missingId: {
      id = R.id.soft_input_keyboard;
      SoftInputKeyBoard softInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (softInputKeyboard == null) {
        break missingId;
      }

      // Only reached when the keyboard was found; a root that is not a FrameLayout raises
      // ClassCastException.
      return new WorkPopupwindowSelectWagesBinding((FrameLayout) rootView, softInputKeyboard);
    }
    // Converts the numeric id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
