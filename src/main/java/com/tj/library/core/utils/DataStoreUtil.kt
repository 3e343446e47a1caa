/*
 * Stores and reads single values in a Preferences DataStore reached through the shared application
 * context, picking a typed key from the runtime type of the value or default. Strings, numbers,
 * booleans and string sets map to matching typed keys, and any other object is saved as Gson JSON
 * under a string key. Each getter reads one snapshot of the data flow and substitutes a default
 * when the key is absent. Both fields must be assigned before the first call.
 */
package com.tj.library.core.utils

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * <p>
 * DataStore Preferences数据存储工具
 * </p>
 *
 */
object DataStoreUtil {
    /**
     * Every read and write goes through this context's dataStore, so accessing it before
     * assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Application
    internal lateinit var dataStoreFileName: String

    /**
     * 存储
     */
    suspend fun <T> put(keyName: String, value: T) {
        // Checks run in order: String, then Float, Double, Int, Long and Boolean each get their
        // own key type. For example, put("n", 5) stores under an int key. A null value falls to
        // the last branch and is stored as the JSON of an empty string.
        context.dataStore.edit { pre ->
            when (value) {
                is String -> pre[stringPreferencesKey(keyName)] = value
                is Float -> pre[floatPreferencesKey(keyName)] = value
                is Double -> pre[doublePreferencesKey(keyName)] = value
                is Int -> pre[intPreferencesKey(keyName)] = value
                is Long -> pre[longPreferencesKey(keyName)] = value
                is Boolean -> pre[booleanPreferencesKey(keyName)] = value
                else -> pre[stringPreferencesKey(keyName)] =
                    Gson().toJson(value ?: "")
            }
        }
    }

    /**
     * A Set<String> argument resolves to this overload rather than the generic one. A null set
     * returns without editing, so any earlier value stays.
     */
    suspend fun put(keyName: String, value: Set<String>?) {
        if (null == value) return
        context.dataStore.edit { pre ->
            pre[stringSetPreferencesKey(keyName)] = value
        }
    }

    /**
     * 获取
     */
    suspend inline fun <reified T> get(keyName: String, defaultValue: T? = null): T? {
        // defaultValue chooses which typed getter runs and is what a missing key yields; a null
        // defaultValue falls through to the Gson branch.
        return when (defaultValue) {
            is String -> {
                // For example, get("n", 0) takes the getInt branch and returns 5 after the put
                // above, and get("missing", 7) returns 7.
                getString(keyName, defaultValue) as T
            }
            is Boolean -> {
                getBoolean(keyName, defaultValue) as T
            }
            is Float -> {
                getFloat(keyName, defaultValue) as T
            }
            is Double -> {
                getDouble(keyName, defaultValue) as T
            }
            is Int -> {
                getInt(keyName, defaultValue) as T
            }
            is Long -> {
                getLong(keyName, defaultValue) as T
            }
            is Set<*> -> {
                // The set is cast to Set<String> without checking its elements.
                getStringSet(keyName, defaultValue as Set<String>) as T
            }
            else -> {
                // A missing key gives getString's default empty text, which Gson then parses into
                // T.
                Gson().fromJson(getString(keyName), T::class.java)
            }
        }
    }

    /**
     * firstOrNull takes only the current snapshot rather than observing later changes. Because
     * defaultValue is non-null, the elvis means this never returns null despite the nullable type.
     */
    suspend fun getString(keyName: String, defaultValue: String = ""): String? {
        return context.dataStore.data.map { pre ->
            pre[stringPreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }

    /**
     * Same pattern as getString, but with a boolean key. A value must be read with the same type
     * it was written with.
     */
    suspend fun getBoolean(keyName: String, defaultValue: Boolean = false): Boolean? {
        return context.dataStore.data.map { pre ->
            pre[booleanPreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }

    suspend fun getFloat(keyName: String, defaultValue: Float = 0f): Float? {
        return context.dataStore.data.map { pre ->
            pre[floatPreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }

    suspend fun getDouble(keyName: String, defaultValue: Double = 0.0): Double? {
        return context.dataStore.data.map { pre ->
            pre[doublePreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }

    suspend fun getInt(keyName: String, defaultValue: Int = 0): Int? {
        return context.dataStore.data.map { pre ->
            pre[intPreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }

    suspend fun getLong(keyName: String, defaultValue: Long = 0L): Long? {
        return context.dataStore.data.map { pre ->
            pre[longPreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }

    /**
     * An absent key returns the given default, which is an empty set unless the caller passes one.
     */
    suspend fun getStringSet(keyName: String, defaultValue: Set<String> = setOf()): Set<String>? {
        return context.dataStore.data.map { pre ->
            pre[stringSetPreferencesKey(keyName)]
        }.firstOrNull() ?: defaultValue
    }
}
