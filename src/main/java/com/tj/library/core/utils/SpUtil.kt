/*
 * Every call reopens the named preferences through the getter. Writes use apply, so memory updates
 * at once and the disk write happens later.
 */
package com.tj.library.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.tj.library.core.PesoKtxConfig
import com.tj.library.core.TJCore

/**
 * Synchronous key-value storage in the shared preferences file named by PesoKtxConfig.shareDbName.
 */
object SpUtil {
    private val sp: SharedPreferences
        get() = TJCore.instance.tjApplication.getSharedPreferences(PesoKtxConfig.instance.shareDbName, Context.MODE_PRIVATE)

    fun put(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Missing keys give "" and 0, and callers cannot pass another default.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun clear() = sp.edit().clear().apply()
}
