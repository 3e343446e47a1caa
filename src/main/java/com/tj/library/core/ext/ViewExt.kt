/*
 * View helpers for a faux-bold text stroke, click wrappers against fast or single clicks, and a
 * placeholder swap. showLayout wraps a replacement view in an OtherLayout tagged with the
 * original's id, or objectId when it has none. It inserts the wrapper at the original's position
 * with copied layout params and hides the original. showSelf makes the original visible and
 * removes the OtherLayout with the same tag. Both need the view already to have a ViewGroup
 * parent, or the cast throws.
 */
package com.tj.library.core.ext

import android.annotation.TargetApi
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children

/**
 * FILL_AND_STROKE with a 0.8 px stroke thickens glyphs as a faux bold.
 */
@TargetApi(23)
fun TextView.setTextStrokeWidth() {
    // Changes this TextView's own paint, so the stroke stays on all its later text; 0.8 is in
    // pixels, not scaled by density.
    paint.apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 0.8f
        setLayerPaint(this)
    }
}

/**
 * Tag key is the view id, or objectId when id is View.NO_ID; it must match the one showLayout
 * sets.
 */
fun View.showSelf() {
    (parent as ViewGroup).apply {
        this@showSelf.visibility = View.VISIBLE
        children.forEachIndexed { index, view ->
            if (view is OtherLayout && view.tag == if (this@showSelf.id == View.NO_ID) this@showSelf.objectId else this@showSelf.id) {
                removeViewAt(index)
            }
        }
    }

}

/**
 * 替换显示布局
 */
fun View.showLayout(@LayoutRes layoutId: Int) {
    // Inflated with the wrapper as parent for its layout params, but not attached here; showLayout
    // adds it.
    showLayout { LayoutInflater.from(context).inflate(layoutId, it, false) }
}

/**
 * 替换显示布局
 */
fun View.showLayout(showView: View) {
    showLayout { showView }
}

/**
 * Fallback copy: needs a public constructor taking LayoutParams, then copies the class's own
 * declared fields except "widget".
 */
private fun ViewGroup.LayoutParams.cloneParams(): ViewGroup.LayoutParams {
    val clazz = this::class.java
    // Any failure to find or call that constructor throws out of showLayout to its caller.
    return (Class.forName(clazz.name).getConstructor(ViewGroup.LayoutParams::class.java).newInstance(this) as ViewGroup.LayoutParams)
            .apply {
                // declaredFields lists only the class's own fields, not inherited ones such as
                // width and height, which the constructor already copied.
                clazz.declaredFields.forEach {
                    if (!TextUtils.equals(it.name, "widget")) {
                        // isAccessible lets private fields be read and written by reflection.
                        it.isAccessible = true
                        it.set(this, it.get(this@cloneParams))
                    }
                }
            }
}

/**
 * 替换显示布局
 */
fun View.showLayout(showViewCreator: (ViewGroup) -> View) {
    // Removing an earlier wrapper for this view first keeps repeated calls from stacking.
    val groupView = parent as ViewGroup
    groupView.children.forEachIndexed { index, view ->
        if (view is OtherLayout && view.tag == if (id == View.NO_ID) this@showLayout.objectId else id) {
            groupView.removeViewAt(index)
        }
    }
    // Copies params so the wrapper gets the original's size and placement without sharing the
    // object.
    val newParams = when (layoutParams) {
        is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(layoutParams)
        is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(layoutParams)
        is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(layoutParams)
        is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(layoutParams)
        is CoordinatorLayout.LayoutParams -> CoordinatorLayout.LayoutParams(layoutParams)
        else -> layoutParams.cloneParams()
    }
    // The tag keys the wrapper to the original view, so later showLayout and showSelf calls can
    // find it.
    OtherLayout(context).apply {
        tag = if (this@showLayout.id == View.NO_ID) this@showLayout.objectId else this@showLayout.id
    }.run {
        val view = showViewCreator(this)
        // A view already attached elsewhere must be detached before it can be added.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        addView(showViewCreator(this@run))
        // Inserted at the original's index so sibling order stays the same.
        groupView.addView(this, groupView.indexOfChild(this@showLayout), newParams)
        //原布局不移除，只隐藏
        if (groupView is ConstraintLayout) {
            // INVISIBLE keeps the view's size, so siblings constrained to it stay put; GONE
            // elsewhere frees the space.
            this@showLayout.visibility = View.INVISIBLE
        } else {
            this@showLayout.visibility = View.GONE
        }
    }
}

/**
 * [setOnFastClickListener]
 */
fun View.setOnFastClickListener(onClickListener: ((View) -> Unit)?) {
    // A null callback is passed as a null listener, not dropped.
    setOnClickListener(NoFastClickListener(if (onClickListener == null) null else View.OnClickListener { view ->
        onClickListener(
                view
        )
    }))
}

/**
 * 防止快速多次点击
 */
fun View.setOnFastClickListener(onClickListener: View.OnClickListener?) {
    // Each call installs a fresh NoFastClickListener, so its last-click time starts again from 0.
    setOnClickListener(NoFastClickListener(onClickListener))
}

/**
 * [setOnDoubleClickListener]
 */
fun View.setOnDoubleClickListener(onClickListener: ((View) -> Unit)?) {
    // A null callback becomes a null inner listener handed to DoubleClickListener.
    setOnClickListener(DoubleClickListener(if (onClickListener == null) null else View.OnClickListener { view ->
        onClickListener(
                view
        )
    }))
}

/**
 * 双击时才触发点击
 */
fun View.setOnDoubleClickListener(onClickListener: View.OnClickListener?) {
    setOnClickListener(DoubleClickListener(onClickListener))
}
