/*
 * newInstance keeps the callback in a field and the permission names in arguments. Adding the
 * fragment sends the request from onCreate. The result goes to the callback, which is then
 * cleared, and the fragment removes itself.
 */
package com.tj.library.core.permission

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Asks for the permissions once it is added, hands the result to the callback once, then removes itself.
 */
class RequestPermissionFragment : Fragment() {
    /**
     * Held only in memory, so a fragment recreated from saved state has no callback, and its
     * result reaches nothing.
     */
    private var callback: ((requestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit)? = null

    companion object {
        private const val REQUEST_CODE = 0x11

        fun newInstance(
            callback: (requestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit,
            vararg permissions: String
        ): Fragment {
            val fragment = RequestPermissionFragment()
            fragment.callback = callback
            fragment.arguments = Bundle().apply { putStringArray("permissions", arrayOf(*permissions)) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestPermissions(arguments?.getStringArray("permissions") ?: arrayOf(), REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        callback?.invoke(requestCode, permissions, grantResults)
        callback = null
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
