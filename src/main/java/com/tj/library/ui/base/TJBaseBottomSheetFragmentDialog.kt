/*
 * Base bottom-sheet dialog that inflates its content once through data binding and keeps the root
 * view, so a later onCreateView reuses it instead of inflating again. onViewCreated styles the
 * window as a transparent, dimmed, full-width panel at the bottom, and calls onTjCreate only when
 * the view was newly inflated. show adds the fragment on first use and shows it again afterwards.
 */
package com.tj.library.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tj.library.core.ext.objectId
import com.tj.library.ui.R
import com.tj.library.ui.utils.ActivityUtil

abstract class TJBaseBottomSheetFragmentDialog : BottomSheetDialogFragment() {
    //利用databinding自动生产的类获取控件
    protected lateinit var rootBinding: ViewDataBinding

    //第一次才执行的代码逻辑控制
    protected var isFirst: Boolean = true

    //根view
    protected var rootView: View? = null
    protected lateinit var stateLayout: View

    //fragment的布局
    abstract fun getContentLayoutId(): Int

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // On reuse, the kept view is detached from its old parent before being returned, and
        // isFirst turns false so onTjCreate does not run again.
        if (rootView != null) {
            val parent = rootView!!.parent as ViewGroup
            parent.removeView(rootView)
            isFirst = false
        } else {
            // 填充根布局
            rootBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
            // databinding绑定生命周期
            rootBinding.setLifecycleOwner(this)
            rootView = rootBinding.root
            stateLayout = rootBinding.root
            isFirst = true
        }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies CustomBottomSheetStyle in onCreate, which runs before the dialog and its view
        // are created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(getDimAmount())
            it.attributes.gravity = Gravity.BOTTOM
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (isFirst) {
            onTjCreate(savedInstanceState)
        }
    }

    protected open fun onTjCreate(savedInstanceState: Bundle?) {

    }

    /**
     * Dim amount behind the sheet, from 0 to 1, and subclasses override it to change the default
     * of 0.6.
     */
    protected open fun getDimAmount(): Float {
        return 0.6f
    }

    //默认使用当前顶层Activity的FragmentManager
    fun show(
        manager: FragmentManager = ActivityUtil.instance.currentTopFragmentActivity().supportFragmentManager
    ) {
        //执行挂起事务
        manager.executePendingTransactions()

        //重置DialogFragment内部的显示状态，以便再次弹出
        val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
        val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        // By reflection, mDismissed is cleared and mShownByMe is set, so an instance that was
        // dismissed earlier can be added or shown again through this method.
        dismissField.isAccessible = true
        dismissField.set(this, false)
        shownByMeField.isAccessible = true
        shownByMeField.set(this, true)

        // Committed with commitNow, so the add or show takes effect synchronously before show
        // returns.
        val beginTransaction = manager.beginTransaction()
        // Added once, tagged with objectId; later calls only show the existing instance.
        if (!isAdded) {
            //第一次没有添加
            beginTransaction.add(this, objectId)
        } else {
            beginTransaction.show(this)
        }
        //立即提交 可能会和onSaveInstanceState 冲突
        beginTransaction.commitNow()
    }
}
