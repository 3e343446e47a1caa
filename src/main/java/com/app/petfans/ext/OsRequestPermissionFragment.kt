/*
 * A headless fragment that requests runtime permissions. It passes the listener a map from each
 * permission name to whether it was granted, then removes itself. The permissions go into the
 * arguments bundle and are read back in onCreate. The request is launched in onResume.
 */
package com.app.petfans.ext

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

//处理onRequestPermissionsResult方法过期调用，使用新的ActivityResultContracts回调替换
class OsRequestPermissionFragment : Fragment() {
    private var listener: ((r: Map<String, Boolean>) -> Unit)? = null

    companion object {
        private const val permissionKey = "request_permissions"
        fun newInstance(permissions: Array<String>, listener: (r: Map<String, Boolean>) -> Unit): OsRequestPermissionFragment {
            val fragment = OsRequestPermissionFragment()
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putStringArray(permissionKey, permissions)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var permissions: Array<String>? = null
    /**
     * Registered during construction, before the fragment is created, as the result API requires.
     */
    private val permissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        listener?.invoke(it)
        removeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            permissions = it.getStringArray(permissionKey) as Array<String>
        }
    }

    private fun removeFragment() {
        // commitAllowingStateLoss allows the removal even if the host's state is already saved.
        parentFragmentManager.beginTransaction().remove(this@OsRequestPermissionFragment).commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        permissionResultLauncher.launch(permissions)
    }
}
