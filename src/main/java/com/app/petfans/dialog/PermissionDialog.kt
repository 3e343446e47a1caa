/*
 * A confirm dialog on the shared tips layout that only its two buttons can close; only the
 * negation button runs the optional callback before dismissing.
 */
package com.app.petfans.dialog

import android.os.Bundle
import com.app.petfans.R
import com.app.petfans.base.BaseFragmentDialog
import com.app.petfans.databinding.DialogTipsTurboConfirmBinding
import com.tj.library.core.ext.setOnFastClickListener

class PermissionDialog(var onNegationClickListener: (() -> Unit)? = null) : BaseFragmentDialog<DialogTipsTurboConfirmBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses and outside taps are ignored, so the buttons are the only way to close it.
        isCancelable = false
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        binding.tvActionNegation.setOnFastClickListener {
            onNegationClickListener?.invoke()
            dismiss()
        }
        binding.tvActionPositive.setOnFastClickListener {
            dismiss()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_tips_turbo_confirm
    }

}
