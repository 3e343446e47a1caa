/*
 * Holds one shared Toast, built on first use from the TJUI application context with empty text.
 */
package com.tj.library.ui.utils

import android.annotation.SuppressLint
import android.widget.Toast
import com.tj.library.ui.TJUI

class TJToastUtil {

    companion object {
        val toast by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            @SuppressLint("ShowToast")
            Toast.makeText(TJUI.instance.application, "", Toast.LENGTH_SHORT)
        }

    }

}
