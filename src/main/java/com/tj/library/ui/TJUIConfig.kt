/*
 * Adds page defaults (default app bar on, LIGHT mode) to the core config, and TJPageLayoutConfig
 * copies them as its defaults.
 */
package com.tj.library.ui

import com.tj.library.core.TJCoreConfig
import com.tj.library.ui.annotation.PageMode

class TJUIConfig : TJCoreConfig() {

    var userDefaultAppBar: Boolean = true
    @PageMode
    var pageMode: Int = PageMode.LIGHT

    companion object {
        fun defaultConfig(): TJUIConfig {
            return TJUIConfig()
        }
    }
}
