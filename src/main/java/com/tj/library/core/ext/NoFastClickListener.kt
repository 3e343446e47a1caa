/*
 * Wraps a click listener and drops clicks that come within fastClickTime milliseconds of the last
 * accepted one.
 */
package com.tj.library.core.ext

import android.view.View
import com.tj.library.core.PesoKtxConfig

/**
 * 两次点击间隔大于PesoKtxConfig.fastClickTime时才回调点击事件
 */
class NoFastClickListener(private val onClickListener: View.OnClickListener?) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= PesoKtxConfig.instance.fastClickTime) {
            // Only accepted clicks reset the timer: with 500, clicks at 0, 300 and 600 ms pass at
            // 0 and 600.
            lastClickTime = now
            onClickListener?.onClick(v)
        }
    }
}
