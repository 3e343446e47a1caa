/*
 * Builds a full-width popup from the order-pay layout whose close icon dismisses it. Building it
 * dims the host activity window to 0.6 alpha, and the popup is its own dismiss listener, so any
 * dismissal, by the icon or an outside touch, restores full opacity.
 */
package com.app.petfans.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import com.app.petfans.databinding.PopupWindowOrderPayBinding

class OrderPayPopupWindow(private val activity: Activity) : PopupWindow(activity), PopupWindow.OnDismissListener {
    /**
     * Assigned in setPopView, which init runs before initView reads it; reversing that order would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: PopupWindowOrderPayBinding

    init {
        this.setPopView()
        this.initView()
    }

    private fun setPopView() {
        mViewBinding = PopupWindowOrderPayBinding.inflate(activity.layoutInflater)
        this.contentView = mViewBinding.root
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = false
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isOutsideTouchable = true
        this.backgroundAlpha(activity, 0.6f)
        this.setOnDismissListener(this)
    }

    private fun initView() {
        mViewBinding.ivClose.setOnClickListener { this.dismiss() }

    }

    override fun onDismiss() {
        backgroundAlpha(activity, 1f)

    }

    private fun backgroundAlpha(activity: Activity, bgAlpha: Float) {

        // The attributes are read, changed and assigned back because the window applies the new
        // alpha only when they are set again.
        val attributes = activity.window.attributes
        attributes.alpha = bgAlpha
        activity.window.attributes = attributes

    }

}
