/*
 * Draws one dot per adapter item and highlights the item the list shows. setUpWithBannerLayout
 * ties it to a RecyclerView. After that, data changes and scrolls call update, which recounts the
 * items, picks the selected dot, and asks for a new measure and draw. The adapter must be set on
 * the list before that call, or no data observer is registered.
 */
package com.tj.library.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One dot per banner page; the dot of the page shown is drawn in the selected colour.
 */
class BannerIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Each dot is 6dp across, with a 6dp gap between dots.
     */
    private val size = 6 * resources.displayMetrics.density
    private val space = 6 * resources.displayMetrics.density
    private var recyclerView: RecyclerView? = null
    private var count = 0
    private var selected = 0

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }

    fun setUpWithBannerLayout(recyclerView: RecyclerView) {
        // Hooking the same list twice would register the observer and scroll listener twice.
        if (this.recyclerView === recyclerView) return
        this.recyclerView = recyclerView
        recyclerView.adapter?.registerAdapterDataObserver(observer)
        recyclerView.addOnScrollListener(scrollListener)
        update()
    }

    private fun update() {
        val rv = recyclerView ?: return
        count = rv.adapter?.itemCount ?: 0
        // During a swipe no page is fully visible, so NO_POSITION comes back and the last
        // selection is kept.
        val position = (rv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) selected = position
        // After removals the old index can be out of range. For example, page 4 of 5 drops to 0
        // when only 3 remain.
        if (selected >= count) selected = 0
        // The width depends on the count, so a re-measure is needed as well as a redraw.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With density 2, dots and gaps are 12px each, so 3 dots give 36 + 24 = 60px; 0 dots give
        // 0.
        val width = (count * size + (count - 1).coerceAtLeast(0) * space).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // This centres the row: in a 100px view, 60px of dots start at 20, and the dot centres
        // fall at 26, 50 and 74.
        val start = (width - (count * size + (count - 1).coerceAtLeast(0) * space)) / 2
        for (i in 0 until count) {
            // The selected dot and the others use two fixed ARGB colours.
            paint.color = if (i == selected) 0xFFFF5832.toInt() else 0xFFCCCCCC.toInt()
            canvas.drawCircle(start + i * (size + space) + size / 2, height / 2f, size / 2, paint)
        }
    }
}
