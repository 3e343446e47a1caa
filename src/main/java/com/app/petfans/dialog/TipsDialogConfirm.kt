/*
 * A confirm dialog on the shared tips layout that can only be closed with its buttons: negation
 * runs the optional callback and then dismisses, positive just dismisses.
 */
package com.app.petfans.dialog

import android.os.Bundle
import com.app.petfans.R
import com.app.petfans.base.BaseFragmentDialog
import com.app.petfans.databinding.DialogTipsTurboConfirmBinding
import com.tj.library.core.ext.setOnFastClickListener

class TipsDialogConfirm(var onNegationClickListener: (() -> Unit)? = null) : BaseFragmentDialog<DialogTipsTurboConfirmBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Not cancelable, so back presses and outside taps leave it open, and only the buttons end
        // it.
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
