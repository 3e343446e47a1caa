/*
 * Shows a loading dialog while a coroutine runs on an activity's or fragment's lifecycleScope, and
 * hides it when the work ends. Errors go to the exception handler in TJCore's config. The dialog
 * helpers first look for a LoadingDialog already attached to the matching fragment manager, so
 * show and dismiss reach the same instance. An email pattern check sits alongside.
 */
package com.app.petfans.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.app.petfans.dialog.LoadingDialog
import com.tj.library.core.TJCore
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.ui.utils.ActivityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Any callback can be replaced or passed as null; in the defaults, this is the receiving activity,
 * so the dialog uses its supportFragmentManager.
 */
fun FragmentActivity.tjLaunchWithLoadingDialog(
    onStart: (() -> Unit)? = {
        this.showLoadingDialog()
    },
    onError: ((Throwable) -> Unit)? = {
        TJCore.instance.tjCoreConfig.exceptionHandler?.handlerException(it)
    },
    onCompletion: ((Throwable?) -> Unit)? = {
        this.dismissLoadingDialog()
    },
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.tjLaunch(
        onStart = onStart,
        onError = onError,
        onCompletion = onCompletion,
        context = context,
        start = start,
        block = block
    )
}

fun Fragment.tjLaunchWithLoadingDialog(
    onStart: (() -> Unit)? = {
        this.showLoadingDialog()
    },
    onError: ((Throwable) -> Unit)? = {
        TJCore.instance.tjCoreConfig.exceptionHandler?.handlerException(it)
    },
    onCompletion: ((Throwable?) -> Unit)? = {
        this.dismissLoadingDialog()
    },
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.tjLaunch(
        onStart = onStart,
        onError = onError,
        onCompletion = onCompletion,
        context = context,
        start = start,
        block = block
    )
}

/**
 * While no LoadingDialog is attached, each read builds a new, unattached one, so two reads give
 * different instances.
 */
val FragmentActivity.loadingDialog: LoadingDialog
    get() {
        for (f in supportFragmentManager.fragments) {
            if (f is LoadingDialog) {
                return f
            }
        }
        return LoadingDialog()
    }

val Fragment.loadingDialog: LoadingDialog
    get() {
        for (f in childFragmentManager.fragments) {
            if (f is LoadingDialog) {
                return f
            }
        }
        return LoadingDialog()
    }

fun FragmentActivity.showLoadingDialog() {
    loadingDialog.show(supportFragmentManager)
}

fun Fragment.showLoadingDialog() {
    loadingDialog.show(childFragmentManager)
}

/**
 * For any other receiver the dialog goes on the activity that ActivityUtil reports as on top;
 * activity and fragment receivers resolve statically to their own overloads.
 */
fun Any.showLoadingDialog() {
    ActivityUtil.instance.currentTopFragmentActivity().showLoadingDialog()
}

/**
 * When nothing is attached, the lookup yields a fresh dialog whose isAdded is false, so the call
 * does nothing.
 */
fun FragmentActivity.dismissLoadingDialog() {
    if (loadingDialog.isAdded) {
        loadingDialog.dismiss()
    }
}

fun Fragment.dismissLoadingDialog() {
    if (loadingDialog.isAdded) {
        loadingDialog.dismiss()
    }
}

fun CharSequence?.isEmail(): Boolean {
    if (this == null) {
        return false
    }


    // The local part allows letters, digits, underscore, hyphen and dot; the domain is a bracketed
    // dotted-number prefix or dotted labels, ending in 2 to 4 letters or 1 to 3 digits.
    val emailPattern = Pattern.compile(
        "^([a-zA-Z0-9_\\-.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(]?)\$"
    )
    return emailPattern.matcher(this).matches()
}
