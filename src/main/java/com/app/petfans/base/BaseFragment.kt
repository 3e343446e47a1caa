/*
 * Base fragment whose binding is a lazy cast of rootBinding to VB, with helpers that hide the soft
 * keyboard using the host activity's focused view and show the main content of stateLayout.
 */
package com.app.petfans.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.tj.library.core.ext.showSelf
import com.tj.library.ui.base.TjBaseFragment
import android.view.inputmethod.InputMethodManager

abstract class BaseFragment<VB : ViewDataBinding> : TjBaseFragment() {

    open val binding: VB by lazy { rootBinding as VB }

    /**
     * 备用字段
     */
    protected open lateinit var dueField: String

    /**
     * 隐藏软键盘
     */
    protected open fun hideSoftInputFromWindow() {
        // requireActivity throws when the fragment is not attached, so call this only while it is
        // attached.
        val focusView = requireActivity().currentFocus
        if (focusView != null) {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager
                .hideSoftInputFromWindow(
                    focusView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
        }
    }

    /**
     * Forwards to the showSelf extension on stateLayout.
     */
    protected open fun showSelf(){
        stateLayout.showSelf()
    }
}
