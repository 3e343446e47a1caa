package com.app.petfans.bean

import com.tj.library.core.net.TjNetResult

data class TjNetResultData<T>(
    var code : Int = 0,
    var msg : String = "",
    var result : T
) : TjNetResult<T> {
    /**
     * Only code 0 counts as success; every other code is a failure.
     */
    override fun isNetSuccess(): Boolean = code == 0

    override fun getNetCode(): Int = code

    override fun getNetData(): T = result

    override fun getNetMessage(): String = msg
}
