/*
 * Per-page layout options whose defaults read TJUI.tjUiConfig, so TJUI.init must come before
 * constructing one without arguments.
 */
package com.tj.library.ui.base

import com.tj.library.ui.TJUI
import com.tj.library.ui.annotation.PageMode

open class TJPageLayoutConfig(
        var contentLayoutId: Int? = null,
        @PageMode var pageMode: Int = TJUI.instance.tjUiConfig.pageMode,
        var useDefaultAppBar: Boolean = TJUI.instance.tjUiConfig.userDefaultAppBar
)
