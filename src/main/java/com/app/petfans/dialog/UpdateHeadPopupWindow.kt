/*
 * Lets the user pick a new avatar by taking a photo or choosing one from the album, then passes
 * the chosen image's compressed path to the caller. Building the popup dims the activity window to
 * 0.6 alpha right away, not when it is shown. The dismiss listener sets the alpha back to 1.0.
 */
package com.app.petfans.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.app.petfans.databinding.PopupWindowUpdateHeadBinding
import com.app.petfans.util.ImageSelectorUtil

/**
 * 修改头像弹窗
 */
class UpdateHeadPopupWindow(
    private val activity: Activity
) : PopupWindow(activity), PopupWindow.OnDismissListener {

    private lateinit var mViewBinding: PopupWindowUpdateHeadBinding
    /**
     * Called only with the compressPath of the first returned image. It is read when the picker
     * calls back, so it can be set after construction.
     */
    var onSelectClickListener: ((String) -> Unit)? = null

    /**
     * setPopView must run first, because initView uses mViewBinding, a lateinit that throws if
     * read before it is inflated.
     */
    init {
        setPopView()
        initView()
    }

    private fun setPopView() {
        mViewBinding = PopupWindowUpdateHeadBinding.inflate(activity.layoutInflater)
        contentView = mViewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        //不获取焦点
        isFocusable = false

        // A background drawable is set so that outside touches can dismiss the popup; it is fully
        // transparent.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置弹窗外可点击
        isOutsideTouchable = true
        //设置相对亮度
        backgroundAlpha(activity, 0.6f)
        //设置消失监听
        setOnDismissListener(this)
    }

    private fun initView() {
        mViewBinding.tvCancel.setOnClickListener {//取消
            this.dismiss()
        }
        mViewBinding.tvPaizhao.setOnClickListener {//拍照
            // A null result leaves the popup open and does not call onSelectClickListener.
            ImageSelectorUtil.openCamera(activity) {
                if (it != null) {
                    this.dismiss()
                    onSelectClickListener?.invoke(it[0].compressPath)
                }
            }
        }
        mViewBinding.tvPhoto.setOnClickListener {//相册
            ImageSelectorUtil.selectHeadImage(activity, listener = {
                if (it != null) {
                    this.dismiss()
                    onSelectClickListener?.invoke(it[0].compressPath)
                }
            })
        }
    }

    /**
     * Runs on every kind of dismissal, including outside touches and the cancel button, so the
     * dimming never outlives the popup.
     */
    override fun onDismiss() {
        backgroundAlpha(activity, 1.0f)
    }

    private fun backgroundAlpha(activity: Activity, bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        // Window alpha fades the whole activity window. Assigning the attributes back is what
        // applies the change.
        lp.alpha = bgAlpha //0.0~1.0
        activity.window.attributes = lp
    }

}
