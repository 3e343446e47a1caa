/*
 * showToast reuses IToastUtil's one Toast; TAG is the receiver's toString().
 */
package com.tj.library.core.ext

import com.tj.library.core.utils.IToastUtil

/**
 * Sets text on IToastUtil.toast, then shows it, each call.
 */
fun showToast(message: String?) {
    IToastUtil.toast.setText(message)
    IToastUtil.toast.show()
}

val Any.TAG: String
    get() = toString()
