/*
 * Button that reads a drawable size and a line flag from its custom attributes. Init strikes
 * through or underlines the text and resizes whichever compound drawables the layout declared. The
 * four setters load one drawable by resource id, size it with the given or attribute size, and
 * make it the only compound drawable, on one side.
 */
package com.app.petfans.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.app.petfans.R

/**
 * 富按钮
 */
class RichButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    // Drawable宽度和高度
    private var drawableWidth = 0
    /**
     * Zero means unset: init resizes only when both are above zero, and these also serve as the
     * setters' default size.
     */
    private var drawableHeight = 0
    // 线标识 1 删除线；2 下划线；其他值不生效
    private var lineFlag = 0

    init {
        // 获得自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.RichButton)
        drawableWidth = array.getDimensionPixelSize(R.styleable.RichButton_rich_drawable_width, 0)
        drawableHeight = array.getDimensionPixelSize(R.styleable.RichButton_rich_drawable_height, 0)
        // Defaults to -1 when the attribute is absent, which matches neither constant, so no line
        // is drawn.
        lineFlag =
            array.getInteger(R.styleable.RichButton_rich_line_flag, -1)
        array.recycle()

        when(lineFlag){
            // Assignment replaces the whole flag set, so only the chosen line flag remains on the
            // paint.
            LINE_FLAG_DELETE-> paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 删除线
            LINE_FLAG_UNDER-> paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
        }

        if (drawableWidth > 0 && drawableHeight > 0) {
            // Relative drawables (start, top, end, bottom) are used when any is set, otherwise
            // absolute ones; either way indices 0 to 3 go to setCompoundDrawables as left, top,
            // right, bottom.
            val images = if (compoundDrawablesRelative.all { it == null }) {
                compoundDrawables
            } else {
                compoundDrawablesRelative
            }

            for (item in images.indices) {
                // setCompoundDrawables uses the bounds as set, so every non-null drawable is drawn
                // at exactly drawableWidth by drawableHeight pixels.
                images[item]?.setBounds(0, 0, drawableWidth, drawableHeight)
            }

            setCompoundDrawables(
                images[0],
                images[1],
                images[2],
                images[3]
            )
        }
    }

    companion object{
        const val LINE_FLAG_DELETE = 1 // 删除线
        const val LINE_FLAG_UNDER = 2 // 下划线
    }

    fun setDrawableStart(resourceId: Int, width: Int = drawableWidth, height: Int = drawableHeight) {
        // ?.run skips everything when the loader returns null; otherwise the drawable goes on the
        // left and the other three sides are cleared.
        ResourcesCompat.getDrawable(resources, resourceId, null)?.run {
            setBounds(0, 0, width, height)
            setCompoundDrawables(this, null, null, null)
        }
    }

    fun setDrawableTop(resourceId: Int, width: Int = drawableWidth, height: Int = drawableHeight) {
        // Sets the drawable on top and clears the other three sides.
        ResourcesCompat.getDrawable(resources, resourceId, null)?.run {
            setBounds(0, 0, width, height)
            setCompoundDrawables(null, this, null, null)
        }
    }

    fun setDrawableEnd(resourceId: Int, width: Int = drawableWidth, height: Int = drawableHeight) {
        // Sets the drawable on the right and clears the other three sides.
        ResourcesCompat.getDrawable(resources, resourceId, null)?.run {
            setBounds(0, 0, width, height)
            setCompoundDrawables(null, null, this, null)
        }
    }

    fun setDrawableBottom(resourceId: Int, width: Int = drawableWidth, height: Int = drawableHeight) {
        // Sets the drawable at the bottom and clears the other three sides.
        ResourcesCompat.getDrawable(resources, resourceId, null)?.run {
            setBounds(0, 0, width, height)
            setCompoundDrawables(null, null, null, this)
        }
    }

}
