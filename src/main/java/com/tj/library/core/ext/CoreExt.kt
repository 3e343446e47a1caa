/*
 * Resource lookups that need no Context. Each resolves against the Application that
 * getApplicationByTj reads from TJCore.instance, so they work from any class once that is set.
 * objectId builds a short identity such as a simple class name, "@" and the hex hash code, or
 * "null" for a null receiver.
 */
package com.tj.library.core.ext

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.tj.library.core.TJCore

/**
 *
 * 描述：返回当前对象的ID标识
 */
val Any?.objectId : String
    get() = if (this == null) "null" else javaClass.simpleName + "@" + Integer.toHexString(hashCode())



/**
 * 获取资源文件中配置的字符串
 */
fun getResourceString(@StringRes resId: Int): String {
    // Strings follow the application's resource configuration, not an activity's.
    return getApplicationByTj().getString(resId)
}

/**
 * Throws if resId is not a string-array resource.
 */
fun getResourceStringArray(@ArrayRes resId: Int): Array<String> {
    return getApplicationByTj().resources.getStringArray(resId)
}

/**
 * 获取资源文件中配置的color
 */
@ColorInt
fun getResourceColor(@ColorRes resId: Int): Int {
    // Colors resolve with the application's theme, so theme-dependent colors follow the app theme.
    return ContextCompat.getColor(getApplicationByTj(), resId)
}

/**
 * 获取资源文件中配置的图片
 */
fun getResourceDrawable(@DrawableRes resId: Int): Drawable {
    // A missing drawable becomes a transparent ColorDrawable, so callers never receive null.
    return ContextCompat.getDrawable(getApplicationByTj(), resId) ?: ColorDrawable(Color.TRANSPARENT)
}

/**
 * Every resource helper here resolves against this application, so TJCore.instance must already
 * hold it.
 */
fun getApplicationByTj(): Application = TJCore.instance.tjApplication
