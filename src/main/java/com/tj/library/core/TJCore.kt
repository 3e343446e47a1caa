/*
 * Keeps the application and core config in one lazily created singleton, and passes the context
 * and data store file name on to DataStoreUtil.
 */
package com.tj.library.core

import android.app.Application
import com.tj.library.core.utils.DataStoreUtil

class TJCore {
    internal lateinit var tjApplication: Application

    lateinit var tjCoreConfig: TJCoreConfig

    /**
     * Must run before either lateinit property is read, since reading one earlier throws.
     */
    fun init(application: Application, config: TJCoreConfig = TJCoreConfig.defaultConfig()) {
        this.tjApplication = application
        this.tjCoreConfig = config
        DataStoreUtil.context = application
        DataStoreUtil.dataStoreFileName = config.dataStoreFileName
    }

    companion object {
        val instance: TJCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TJCore()
        }
    }
}
