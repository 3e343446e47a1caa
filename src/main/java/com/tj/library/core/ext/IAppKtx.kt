package com.tj.library.core.ext

import com.tj.library.core.utils.IToastUtil

/**
 * Sets text on IToastUtil.toast, then shows it, each call.
 */
fun showToast(message: String?) {
    IToastUtil.toast.setText(message)
    IToastUtil.toast.show()
}

@Suppress("NOTHING_TO_INLINE")
inline fun Any.getTAG(): String = toString()
