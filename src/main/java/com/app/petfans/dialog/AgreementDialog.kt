/*
 * Everything is set up in onCreate from the inflated layout, so the views exist only once the
 * dialog is shown. The layout text's bracketed titles become coloured links through
 * SpanTextHelper. Both buttons respond through setOnFastClickListener.
 */
package com.app.petfans.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.petfans.R
import com.app.petfans.ui.mine.WebActivityTurbo
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.ui.helper.SpanTextHelper

/**
 * 用户协议弹窗：同意后关闭并回调 onAgree；不同意时关闭弹窗，finishOnDisagree 为 true 时同时关闭所在页面
 * (on the splash page that leaves the app). Only the two buttons close it.
 */
class AgreementDialog(
    private val activity: Activity,
    private val finishOnDisagree: Boolean,
    private val onAgree: () -> Unit
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agreement)
        // Transparent window, so the layout's rounded background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        // The !! makes a layout without tv_content fail here at once, instead of at the first use
        // of the view.
        val tvContent = findViewById<TextView>(R.id.tv_content)!!
        val linkColor = ContextCompat.getColor(activity, R.color.color_main)
        // Links open WebActivityTurbo with 2 for the user agreement and 1 for the service agreement.
        tvContent.text = SpanTextHelper().append(tvContent.text.toString())
            .linkClick("《用户协议》", linkColor, object : SpanTextHelper.SimpleClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivityTurbo.start(activity, 2)
                }
            })
            .linkClick("《服务协议》", linkColor, object : SpanTextHelper.SimpleClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivityTurbo.start(activity, 1)
                }
            })
            .build()
        // Without a transparent highlight, a tapped link would flash a coloured background while
        // pressed.
        tvContent.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what delivers taps to the clickable spans; without it the links
        // would be coloured but do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.tv_action_negation)!!.setOnFastClickListener {
            // dismiss runs before finish, so the dialog is closed before its activity goes away.
            dismiss()
            if (finishOnDisagree) activity.finish()
        }
        findViewById<View>(R.id.tv_action_positive)!!.setOnFastClickListener {
            dismiss()
            // onAgree runs after dismiss, so the callback sees the dialog already closed.
            onAgree()
        }
    }
}
