/*
 * Holds the process-wide Application and UI config in a lazily created singleton, and init must
 * run before any page reads tjUiConfig because both fields are lateinit.
 */
package com.tj.library.ui

import android.app.Application
import com.tj.library.core.TJCore

class TJUI {

    companion object {
        val instance: TJUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TJUI() }

        //必须第一个调用，初始化底座与UI
        fun init(application: Application, tjUiConfig: TJUIConfig = TJUIConfig.defaultConfig()) {
            instance.application = application
            instance.tjUiConfig = tjUiConfig
            TJCore.instance.init(application, tjUiConfig)
        }
    }

    internal lateinit var application: Application
    lateinit var tjUiConfig: TJUIConfig

}
