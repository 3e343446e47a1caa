/*
 * Shows an amount-entry popup at full width under the given activity, driven by a custom soft
 * keyboard that builds a digit string. The constructor runs setPopView, which inflates the layout,
 * seeds the buffer from money and sets the window options, and then initView, which wires the
 * keyboard. workCountStrValue and workCountFloatValue move together: every append or delete edits
 * the buffer, then re-parses the float. Each edit that reaches the buffer passes the new string to
 * onConfirmClickListener. Confirm sends it once more and dismisses, and dismissing resets the
 * activity window alpha to 1.
 */
package com.app.petfans.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.PopupWindow
import com.app.petfans.R
import com.app.petfans.databinding.WorkPopupwindowSelectWagesBinding
import com.tj.library.ui.ext.showToast

/**
 * 输入工卡价格弹窗
 */
class InputWorkCardWagesPopupWindow(
    private val activity: Activity,
    private val onConfirmClickListener: (String) -> Unit,
    private val money: String
) : PopupWindow(activity), PopupWindow.OnDismissListener {

    /**
     * Assigned in setPopView, which init runs before initView reads it.
     */
    private lateinit var mViewBinding: WorkPopupwindowSelectWagesBinding
    /**
     * Read only by onConfirm, where it must be above zero for the zero-price toast to show.
     */
    private var maxLength = 0

    //点累计金额总计
    private val workCountStrValue = StringBuilder()
    /**
     * Float form of workCountStrValue, re-parsed after each edit, and 0F when the buffer is empty.
     */
    private var workCountFloatValue = 0F

    init {
        setPopView()
        initView()
    }

    private fun setPopView(){
        mViewBinding = WorkPopupwindowSelectWagesBinding.inflate(activity.layoutInflater)
        contentView = mViewBinding.root

        // Typing continues from the given amount; for example, money "12" followed by key 3 gives
        // "123".
        if (!TextUtils.isEmpty(money)){
            workCountStrValue.append(money)
            workCountFloatValue = workCountStrValue.toString().toFloat()
        }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable, and touches outside dismiss the popup.
        isFocusable = false
        animationStyle = R.style.ScaffoldActionSheetDialogAnimation
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    private fun initView(){
        mViewBinding.apply {
            softInputKeyboard.setListener(object :SoftInputKeyBoard.KeyBoardInteractionListener{
                override fun onInput(inputChar: String?) {
                    // "." never reaches the buffer.
                    if (inputChar != "."){
                        inputChar?.let { updateValue(it) }
                    }

                }

                override fun onDel() {
                    // Drops the last character and re-parses; with one character or none left it
                    // clears the buffer and sets 0F, so "12" becomes "1" and then "" instead of
                    // parsing an empty string.
                    workCountFloatValue =
                        if (workCountStrValue.length > 1) {
                            workCountStrValue.delete(
                                workCountStrValue.length - 1,
                                workCountStrValue.length
                            )
                            workCountStrValue.toString().toFloat()
                        } else {
                            workCountStrValue.delete(0, workCountStrValue.length)
                            0F
                        }
                    onConfirmClickListener(workCountStrValue.toString())
                }

                override fun onConfirm() {
                    // Zero is refused only when maxLength is above zero; otherwise the current
                    // string, possibly empty, is sent and the popup closes.
                    if (workCountFloatValue == 0F && maxLength>0) {
                        showToast("商品价格不能为0")
                    }else{
                        onConfirmClickListener(workCountStrValue.toString())
                        dismiss()
                    }

                }

            })
        }

    }

    /**
     * A "0" on an empty buffer is ignored, so keys 0 then 5 give "5". The callback runs before the
     * parse, and a failed parse is caught and printed, so the float keeps its previous value.
     */
    private fun updateValue(inputChar: String) {
        try {
            if (workCountStrValue.isEmpty() && inputChar == "0") {
                return
            }
            workCountStrValue.append(inputChar)
            onConfirmClickListener(workCountStrValue.toString())
            workCountFloatValue = workCountStrValue.toString().toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss() {
        backgroundAlpha(activity, 1F)
    }


    /**
     * 添加显示透明度
     *
     * @param bgAlpha  1表示不透明
     */
    private fun backgroundAlpha(activity: Activity, bgAlpha: Float) {
        // Window attributes must be set back on the window for the new alpha to apply.
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }

}
