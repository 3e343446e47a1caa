/*
 * App-wide helpers: showing a toast and building string labels for any object.
 */
package com.tj.library.ui.ext

import com.tj.library.ui.utils.TJToastUtil

/**
 * @Description: 显示toast提示
 */
fun showToast(message: String?) {
    // Text is set on the toast before show, so each call displays the latest message.
    TJToastUtil.toast.setText(message)
    TJToastUtil.toast.show()
}

/**
 * 对象的toString结果
 */
val Any.TAG: String
    get() = this.toString()

/**
 * 显示对象id ，使对象类型简单名称+hashCode的16进制
 * 例如：Fragment@2213ef34
 * 方便打印
 */
val Any?.objectId: String
    get() = if (this == null) "null" else this.javaClass.simpleName + "@" + Integer.toHexString(this.hashCode())
