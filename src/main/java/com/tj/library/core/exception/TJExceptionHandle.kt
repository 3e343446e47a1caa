package com.tj.library.core.exception

/**
 * 异常处理
 */
interface TJExceptionHandle {
    /**
     * 异常处理
     *
     * @param throwable 异常
     */
    fun handlerException(throwable: Throwable)
}
