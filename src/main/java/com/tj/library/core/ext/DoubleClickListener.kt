/*
 * Click wrapper that forwards only quick repeat clicks to the wrapped listener.
 */
package com.tj.library.core.ext

import android.view.View

/**
 * 两次点击间隔小于500毫秒时才回调点击事件
 */
class DoubleClickListener(private val onClickListener: View.OnClickListener?) :View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // The first click only stores its time; a later click within 500 ms forwards without
        // resetting it, so clicks at 0, 300 and 450 ms fire on the last two.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            onClickListener?. onClick(v)
        } else {
            lastClickTime = System.currentTimeMillis()
        }
    }
}
