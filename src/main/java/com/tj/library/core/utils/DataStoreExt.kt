/*
 * Creates one Preferences DataStore lazily and keeps it in store, so every Context shares it; the
 * synchronized getter stops two threads from each creating one.
 */
package com.tj.library.core.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

private var store: DataStore<Preferences>? = null

/**
 * One store for the process, in the file named by DataStoreUtil.dataStoreFileName (known only at run time).
 */
val Context.dataStore: DataStore<Preferences>
    @Synchronized get() = store ?: PreferenceDataStoreFactory.create {
        applicationContext.preferencesDataStoreFile(DataStoreUtil.dataStoreFileName)
    }.also { store = it }
