/*
 * Plain FrameLayout subclass that adds no behaviour of its own.
 */
package com.tj.library.core.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class OtherLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
