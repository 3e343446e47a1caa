/*
 * Answers the data-binding framework's lookups for this module. A layout id is first checked
 * against the lookup table, then the root view's tag chooses the binding class, and getLayoutId
 * maps that same tag back to the layout.
 */
package com.tj.library.ui;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tj.library.ui.databinding.TjActivityBaseBindingImpl;

/**
 * Maps the library's one data-binding layout, tj_activity_base, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The stored value 1 only marks membership, since SparseIntArray.get returns 0 for ids it does
   * not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tj_activity_base, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts outside this module get null instead of an exception.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag produces a binding; any other tag on a known layout throws.
      if ("layout/tj_activity_base_0".equals(tag)) {
        return new TjActivityBaseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tj_activity_base is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The inverse of the tag check above; unknown tags give 0.
    return "layout/tj_activity_base_0".equals(tag) ? R.layout.tj_activity_base : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layout declares no variables, so there are no BR ids to name.
    return null;
  }
}
