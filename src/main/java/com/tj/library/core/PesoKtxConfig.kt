/*
 * Holds mutable library defaults in one process-wide instance, created on first access under a
 * lock.
 */
package com.tj.library.core

class PesoKtxConfig {

    // 屏幕密度宽度，360或者375
    var densityWidthDp: Int = 375

    //默认文件名
    var shareDbName: String = "myShare.db"

    //防重复点击的时间 默认500毫秒
    var fastClickTime: Int = 500

    companion object {
        val instance:PesoKtxConfig by lazy (mode =LazyThreadSafetyMode.SYNCHRONIZED){
            PesoKtxConfig()
        }
    }
}
