/*
 * Unwraps a network result into its payload, throwing TJException with the server message whenever
 * netCode is anything but zero.
 */
package com.app.petfans.net

import com.tj.library.core.exception.TJException
import com.tj.library.core.net.TjNetResult
import com.tj.library.core.net.TjNetResultHandle

class TurboNetResultHandler:TjNetResultHandle() {

    override fun <T>handleResult(result: TjNetResult<T>): T?{
        if(result.netCode!=0){
            throw TJException(result.netMessage)
        }
        return result.netData
    }
}
