/*
 * Bundles the core options that TJCore.init stores; the class is open for subclassing, and
 * defaultConfig returns a fresh instance holding the property defaults.
 */
package com.tj.library.core

import android.app.Application
import com.tj.library.core.exception.TJExceptionHandle
import com.tj.library.core.net.TjNetConfig
import com.tj.library.core.net.TjNetManager

open class TJCoreConfig {

    internal lateinit var tjApplication: Application

    var debug: Boolean = true

    var dataStoreFileName: String = "MyDataStore"

    /**
     * When null, tjLaunch's default onError does nothing.
     */
    var exceptionHandler: TJExceptionHandle? = null

    var netManager: TjNetManager<out TjNetConfig>? = null

    companion object {
        fun defaultConfig(): TJCoreConfig {
            return TJCoreConfig()
        }

    }
}
