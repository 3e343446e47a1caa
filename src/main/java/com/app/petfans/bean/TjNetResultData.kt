/*
 * Wraps a server response of code, msg and result so callers can read it through TjNetResult.
 */
package com.app.petfans.bean

import com.tj.library.core.net.TjNetResult

data class TjNetResultData<T>(
    var code : Int = 0,
    var msg : String = "",
    var result : T
) : TjNetResult<T> {
    /**
     * Only a code of zero counts as success, and any other value is a failure.
     */
    override val isNetSuccess: Boolean get() = code == 0

    override val netCode: Int get() = code

    override val netData: T get() = result

    override val netMessage: String get() = msg
}
