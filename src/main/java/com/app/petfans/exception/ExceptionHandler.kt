/*
 * Runs the base handler first, then logs every throwable except coroutine cancellations, which are
 * skipped as normal, under the tag turbo with the library's formatted message.
 */
package com.app.petfans.exception

import android.util.Log
import com.tj.library.core.exception.TjExceptionDefaultHandler
import com.tj.library.core.ext.formatErrorMessage
import java.util.concurrent.CancellationException

class ExceptionHandler : TjExceptionDefaultHandler() {
    override fun handlerException(throwable: Throwable) {
        super.handlerException(throwable)
        when (throwable) {
            is CancellationException -> {}//协程取消异常，忽略不处理
            else -> Log.e("turbo", throwable.formatErrorMessage())
        }
    }
}
