/*
 * Default handler that logs any throwable at error level under a fixed tag.
 */
package com.tj.library.core.exception

import android.util.Log

import com.tj.library.core.ext.formatErrorMessage

private const val TAG = "TjExceptionDefaultHandler"

open class TjExceptionDefaultHandler: TJExceptionHandle {

    override fun handlerException(throwable: Throwable) {
        // Logs the readable message from formatErrorMessage plus the throwable itself, so the
        // stack trace is kept.
        Log.e(TAG,throwable.formatErrorMessage(),throwable)
    }

}
