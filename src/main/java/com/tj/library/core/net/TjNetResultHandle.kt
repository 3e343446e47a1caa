/*
 * Unwraps a result to its netData; subclasses override handleResult to change this.
 */
package com.tj.library.core.net

/**
 * @ClassName        TjNetResultHandle
 * @Description 对于请求的结果进行一层封装
 */
open class TjNetResultHandle {
    open fun <T> handleResult(result:TjNetResult<T>):T? {
        return result.netData
    }
}
