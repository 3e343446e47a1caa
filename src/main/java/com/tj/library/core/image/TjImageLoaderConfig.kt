package com.tj.library.core.image

import androidx.annotation.DrawableRes

/**
 * @ClassName        TjImageLoaderConfig
 */
interface TjImageLoaderConfig {
    //默认占位
    var defaultPlaceholder:Int
    //设置默认的占位符
    fun setDefaultPlaceHolderImage(@DrawableRes resId: Int)
    //设置错误占位符
    fun setDefaultErrorImage(@DrawableRes resId: Int)
    //设置默认的头像
    fun setDefaultHeadImage(@DrawableRes resId: Int)

}
