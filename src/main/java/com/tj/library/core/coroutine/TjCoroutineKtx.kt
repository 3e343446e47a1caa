/*
 * Launches coroutines that report failures to an onError callback, by default the exception
 * handler in TJCore's config, so TJCore.init must run first; the Activity and Fragment versions
 * delegate to their lifecycle scope.
 */
package com.tj.library.core.coroutine

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tj.library.core.TJCore
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.tjLaunch(
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = {
        TJCore.instance.tjCoreConfig.exceptionHandler?.handlerException(it)
    },
    onCompletion: ((Throwable?) -> Unit)? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Throwables that are not Exceptions skip the catch below and reach onError through this
    // handler.
    return launch(context + CoroutineExceptionHandler { _, throwable ->
        onError?.invoke(throwable)
    }, start) {
        try {
            // An exception from onStart is caught as well, so the block then never runs.
            onStart?.invoke()
            this.block()
        } catch (e: Exception) {
            // kotlinx's CancellationException is this same JVM class, so cancellation is never
            // passed to onError.
            if (e !is CancellationException) {
                onError?.invoke(e)
            }
        }
    }.also {
        // Caught exceptions let the job complete normally, so onCompletion then gets null; it gets
        // a cause only on cancellation or uncaught failure.
        if (!it.isCancelled) {
            it.invokeOnCompletion { throwable ->
                onCompletion?.invoke(throwable)
            }
        }
    }
}

fun ComponentActivity.tjLaunch(
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = {
        TJCore.instance.tjCoreConfig.exceptionHandler?.handlerException(it)
    },
    onCompletion: ((Throwable?) -> Unit)? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The job is cancelled when the Activity is destroyed.
    return lifecycleScope.tjLaunch(onStart, onError, onCompletion, context, start, block)
}

fun Fragment.tjLaunch(
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = {
        TJCore.instance.tjCoreConfig.exceptionHandler?.handlerException(it)
    },
    onCompletion: ((Throwable?) -> Unit)? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // This uses the Fragment's lifecycle, not its view's, so the job outlives a destroyed view.
    return lifecycleScope.tjLaunch(onStart, onError, onCompletion, context, start, block)
}
