/*
 * Small helpers for building identity strings for logs, converting dp by screen density through
 * the application context, and setting RecyclerView item offsets from a lambda.
 */
package com.app.petfans.ext

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petfans.myApplicationContext

val Any.TAG: String
    get() {
        return this.toString()
    }


/**
 * A null receiver yields the text null instead of throwing.
 */
val Any?.objectId: String
    get() {
        return this?.let {
            it.javaClass.simpleName + "@" + Integer.toHexString(it.hashCode())
        } ?: "null"
    }


val Int.dp: Int
    get() = toFloat().dp
/**
 * applyDimension multiplies by the display density and toInt truncates, so 10 at density 2.75 is
 * 27.5, which becomes 27.
 */
val Float.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this@dp,
        myApplicationContext.resources.displayMetrics
    ).toInt()


fun RecyclerView.addItemDecorationOffsets(decoration: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            decoration(outRect, view, parent, state)
        }
    })
}
