/*
 * Hands the page settings to TJPageLayoutConfig; when mode or app bar flag is omitted, it is read
 * from TJUI's config at each construction.
 */
package com.app.petfans.base

import com.tj.library.ui.TJUI
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

class PageLayoutConfig(
        contentLayoutId: Int? = null,
        @PageMode
        appModel: Int = TJUI.instance.tjUiConfig.pageMode,
        useDefaultAppBar: Boolean = TJUI.instance.tjUiConfig.userDefaultAppBar
        ) : TJPageLayoutConfig(contentLayoutId, appModel, useDefaultAppBar)
