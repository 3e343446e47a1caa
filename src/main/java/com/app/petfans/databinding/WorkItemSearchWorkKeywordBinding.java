/*
 * Binds work_item_search_work_keyword, a layout whose root is itself a single TextView, through
 * view binding. The inflate overloads inflate it and pass the root to bind, which casts that root
 * and stores it twice, as rootView and as tvKeyword. Both fields therefore always refer to the
 * same TextView.
 */
package com.app.petfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.petfans.R;

public final class WorkItemSearchWorkKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeyword;

  private WorkItemSearchWorkKeywordBinding(@NonNull TextView rootView,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemSearchWorkKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchWorkKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attachToParent flag below decides whether the view is
    // added; parent is still used to create its layout params.
    View root = inflater.inflate(R.layout.work_item_search_work_keyword, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchWorkKeywordBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly before the cast, so the error message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the keyword view is the root itself, and a root that is not a
    // TextView raises ClassCastException.
    TextView tvKeyword = (TextView) rootView;

    return new WorkItemSearchWorkKeywordBinding((TextView) rootView, tvKeyword);
  }
}
