/*
 * Suspending helpers that request runtime permissions through a RequestPermissionFragment, plus
 * helpers that check current permission state. The request functions add the fragment, suspend,
 * and resume with true only when no grant result is PERMISSION_DENIED. The check functions read
 * state directly and never actually suspend.
 */
package com.tj.library.core.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @ClassName        TjPermissionKtx
 */
suspend fun FragmentActivity.requestPermissionsForResult(permissions:Array<String>):Boolean{
      // suspendCoroutine is not cancellable, so the caller stays suspended until the fragment's
      // callback resumes it. A second resume would throw.
      return suspendCoroutine {continuation ->
          val fragment = RequestPermissionFragment.newInstance({ _, _, grantResults ->
              var isGrant = true
              // An empty grantResults leaves isGrant true.
              for (result in grantResults) {
                  if (result == PackageManager.PERMISSION_DENIED) {
                      isGrant = false
                      break
                  }
              }
              continuation.resume(isGrant)
          }, *permissions)
          // commitAllowingStateLoss lets the add go through even after state is saved. Every
          // request uses the same "request_permission" tag.
          supportFragmentManager.beginTransaction()
              .add(fragment, "request_permission")
              .commitAllowingStateLoss()
      }
}

suspend fun Fragment.requestPermissionsForResult(permissions:Array<String>):Boolean{
    return suspendCoroutine {continuation ->
        val fragment = RequestPermissionFragment.newInstance({ _, _, grantResults ->
            var isGrant = true
            // As in the activity version, an empty grantResults resumes with true.
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    isGrant = false
                    break
                }
            }
            continuation.resume(isGrant)
        }, *permissions)
        // Uses the child fragment manager, so the request fragment lives under this fragment.
        childFragmentManager.beginTransaction()
            .add(fragment, "request_permission")
            .commitAllowingStateLoss()
    }
}

/**
 * @param permissions 需要检查的权限
 * @return true 表示有权限被拒绝 6.0之前直接返回false
 */
suspend fun Activity.checkPermissionNotAsk(permissions:Array<String>):Boolean{
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        for (permission in permissions) {
            val isGrant = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            // Skips a permission that is granted, or one that is denied but still eligible for a
            // rationale. A denied permission with no rationale returns true; this includes one
            // never requested. Example: [A granted, B denied without rationale] returns true at B.
            if (shouldShowRequestPermissionRationale(permission) || isGrant) {
                continue
            }
            return true
        }
    } else {
        return false
    }
    return false
}

suspend fun Fragment.checkPermissionNotAsk(permissions:Array<String>):Boolean{
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        for (permission in permissions) {
            // A null context makes isGrant false, so the result then depends on
            // shouldShowRequestPermissionRationale alone.
            val isGrant = context?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            if (shouldShowRequestPermissionRationale(permission) || isGrant) {
                continue
            }
            return true
        }
    } else {
        return false
    }
    return false
}

/**
 * 表示是否已授予全部权限
 */
suspend fun Activity.isGrantPermission(permissions:Array<String>):Boolean{
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The loop keeps scanning after a denial instead of returning early; an empty array gives
        // true.
        var grand = true
        for (permission in permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
                grand = false
            }
        }
        return grand
    } else {
        // Before Android 6.0 every permission is granted at install time.
        return true
    }
}
