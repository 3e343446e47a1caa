@file:JvmName("TjExceptionDefaultHandlerKt")

package com.tj.library.core.exception

/**
 * Same tag text as the literal the handler class passes to Log.e.
 */
private const val TAG = "TjExceptionDefaultHandler"
