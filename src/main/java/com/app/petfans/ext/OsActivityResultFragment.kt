/*
 * A headless fragment that starts one intent for a result and hands the result back. newInstance
 * stores the listener and intent, onCreate reads the intent from arguments, and onResume launches
 * it. The result callback then calls the listener and removes the fragment. The caller must add
 * the fragment to a FragmentManager for any of this to run.
 */
package com.app.petfans.ext

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

//处理onActivityResult方法过期调用，使用新的ActivityResultContracts回调替换
class OsActivityResultFragment : Fragment() {
    private var listener: ((result: ActivityResult) -> Unit)? = null
    private var targetIntent: Intent? = null
    /**
     * Registration happens during construction, as registerForActivityResult requires before the
     * fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        listener?.invoke(it)
        removeFragment()
    }

    private fun removeFragment() {
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val intentKey = "target_intent"
        fun newInstance(targetIntent: Intent, listener: (result: ActivityResult) -> Unit): OsActivityResultFragment {
            val fragment = OsActivityResultFragment()
            fragment.listener = listener
            // The intent goes into the arguments so it survives recreation. The listener does not,
            // and is null afterwards.
            val bundle = Bundle()
            bundle.putParcelable(intentKey, targetIntent)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetIntent = arguments?.getParcelable(intentKey)
    }

    /**
     * Each resume launches again until the result callback removes the fragment.
     */
    override fun onResume() {
        super.onResume()
        activityResultLauncher.launch(this.targetIntent ?: throw IllegalArgumentException("target intent is null,please check it"))
    }
}
