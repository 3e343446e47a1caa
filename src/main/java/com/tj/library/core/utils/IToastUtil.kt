/*
 * Keeps one shared Toast in a companion lazy, built on first access from TJCore's application,
 * which must be set by then.
 */
package com.tj.library.core.utils

import android.annotation.SuppressLint
import android.widget.Toast
import com.tj.library.core.TJCore

class IToastUtil {

    companion object {
        val toast by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Created once with no text and not shown here; callers reuse this instance.
            @SuppressLint("ShowToast")
            Toast.makeText(TJCore.instance.tjApplication, "", Toast.LENGTH_SHORT)
        }
    }
}
