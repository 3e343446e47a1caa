/*
 * Checks whether another app is installed by asking the package manager for its package info; a
 * lookup exception means absent.
 */
package com.app.petfans.util

import android.content.Context
import android.content.pm.PackageManager

object ExternalAppUtils {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * True only when the WeChat app is installed; a null context gives false.
     */
    fun openWechatApp(context: Context?): Boolean {
        context ?: return false
        return try {
            // Only whether this throws matters; the returned info is ignored.
            context.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
