/*
 * IntDef constants that restrict page mode values to DARK or LIGHT.
 */
package com.tj.library.ui.annotation

import androidx.annotation.IntDef

@IntDef(PageMode.DARK, PageMode.LIGHT)
annotation class PageMode {
    companion object {
        const val DARK = 1
        const val LIGHT = 2
    }
}
