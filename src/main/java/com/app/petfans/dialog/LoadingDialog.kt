/*
 * A modal loading indicator with no background dimming that the user cannot cancel, so only a code
 * call to dismiss closes it.
 */
package com.app.petfans.dialog

import android.os.Bundle
import com.app.petfans.R
import com.app.petfans.base.BaseFragmentDialog
import com.app.petfans.databinding.DialogLoadingBinding

class LoadingDialog : BaseFragmentDialog<DialogLoadingBinding>() {

    override fun getContentLayoutId(): Int = R.layout.dialog_loading

    override fun onTjCreate(savedInstanceState: Bundle?) {
        super.onTjCreate(savedInstanceState)
        setCancelable(false)
    }

    override fun getDimAmount(): Float = 0f

}
