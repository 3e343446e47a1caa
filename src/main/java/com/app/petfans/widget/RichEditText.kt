/*
 * Edit text that reads a drawable size and a line flag from its custom attributes, matching the
 * button version except that the line flag is combined with the existing paint flags. Init styles
 * the text and resizes whichever compound drawables the layout declared. Each of the four setters
 * loads one drawable by resource id, gives it the given or attribute size, and sets it as the only
 * compound drawable on its side.
 */
package com.app.petfans.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.app.petfans.R

/**
 * 富文本
 */
class RichEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Drawable宽度和高度
    private var drawableWidth = 0
    /**
     * Zero means unset: init resizes only when both are above zero, and these are also the
     * setters' default width and height.
     */
    private var drawableHeight = 0
    // 线标识 1 删除线；2 下划线；其他值不生效
    private var lineFlag = 0

    init {
        // 获得自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.RichEditText)
        drawableWidth = array.getDimensionPixelSize(R.styleable.RichEditText_rich_drawable_width, 0)
        drawableHeight = array.getDimensionPixelSize(R.styleable.RichEditText_rich_drawable_height, 0)
        // With the attribute absent this is -1, which matches neither constant and leaves the
        // paint unchanged.
        lineFlag =
            array.getInteger(R.styleable.RichEditText_rich_line_flag, -1)
        array.recycle()

        when(lineFlag){
            // The line flag is added to the paint's flags; anti-aliasing and the others stay.
            LINE_FLAG_DELETE-> paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG // 删除线
            LINE_FLAG_UNDER-> paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG // 下划线
        }

        // Resizing needs both sizes; with only one set, the declared drawables keep the bounds the
        // view gave them.
        if (drawableWidth > 0 && drawableHeight > 0) {
            // Any non-null relative drawable selects the relative array; indices 0 to 3 are then
            // passed as left, top, right, bottom.
            val images = if (compoundDrawablesRelative.all { it == null }) {
                compoundDrawables
            } else {
                compoundDrawablesRelative
            }

            for (item in images.indices) {
                // Null slots are skipped, and setCompoundDrawables keeps these bounds rather than
                // using intrinsic sizes.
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
        // When the loader returns null nothing changes; otherwise the drawable is placed on the
        // left with the other three sides cleared.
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
