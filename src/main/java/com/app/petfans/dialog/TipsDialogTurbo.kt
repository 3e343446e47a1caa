/*
 * A tips dialog on its own layout, closed only through its two buttons; negation invokes the
 * optional callback first, positive simply dismisses.
 */
package com.app.petfans.dialog

import android.os.Bundle
import com.app.petfans.R
import com.app.petfans.base.BaseFragmentDialog
import com.app.petfans.databinding.DialogTipsTurboBinding
import com.tj.library.core.ext.setOnFastClickListener

class TipsDialogTurbo(var onNegationClickListener: (() -> Unit)? = null) : BaseFragmentDialog<DialogTipsTurboBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Cancel gestures are turned off, so only the two buttons can close it.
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
        return R.layout.dialog_tips_turbo
    }

}
