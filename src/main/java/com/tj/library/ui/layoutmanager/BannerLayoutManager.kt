/*
 * A horizontal LinearLayoutManager that attaches a PagerSnapHelper to its RecyclerView, so each
 * swipe comes to rest on one page.
 */
package com.tj.library.ui.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays banner pages out side by side and settles on one page after each swipe.
 */
class BannerLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // attachToRecyclerView throws if a fling listener is already set, so a second attach, or
        // any other snap helper, is left in place.
        if (view.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(view)
        }
    }
}
