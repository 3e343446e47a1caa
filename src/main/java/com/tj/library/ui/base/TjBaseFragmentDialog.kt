/*
 * Base dialog fragment that inflates a subclass-chosen data-binding layout, centers it on a
 * transparent dimmed window, and shows itself. onCreateView reuses the kept root across view
 * recreations and sets isFirst, which onViewCreated reads before calling onTjCreate. show flushes
 * pending transactions, sets DialogFragment's private shown flags by reflection, then adds or
 * reshows the fragment synchronously.
 */
package com.tj.library.ui.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tj.library.core.ext.objectId
import com.tj.library.ui.utils.ActivityUtil

/**
 *@Description: fragment dialog基础类
 */
abstract class TjBaseFragmentDialog : DialogFragment() {

    /**
     * 加载的rootview
     */
    protected var rootView: View? = null

    /**
     * 当前页面是否需要执行oncreate
     */
    protected var isFirst = true

    /**
     * 绑定事件替代setcontentview
     */
    protected lateinit var rootBinding: ViewDataBinding

    protected lateinit var stateLayout: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView != null) {
            // A view can have only one parent, so the kept root is detached from its old container
            // before being returned again.
            val parent = rootView!!.parent as ViewGroup
            parent.removeView(rootView)
            isFirst = false
        } else {
            // lifecycleOwner lets LiveData bound in the layout update while this fragment is
            // active.
            rootBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
            rootBinding.lifecycleOwner = this
            rootView = rootBinding.root
            stateLayout = rootBinding.root
            isFirst = true
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation; the dialog wraps its content and sits at screen center.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setDimAmount(getDimAmount())
                it.attributes.gravity = Gravity.CENTER
                it.setLayout(WRAP_CONTENT, WRAP_CONTENT)
            }
        }

        // False when the view was reused, so subclass setup is not repeated.
        if (isFirst) {
            /**
             * 初始化一堆东西
             */
            onTjCreate(savedInstanceState)
        }
    }

    /**
     * 获取dialog的布局id
     */
    abstract fun getContentLayoutId(): Int

    /**
     * 获取当前dialog的dim值
     */
    protected open fun getDimAmount(): Float {
        // Default dim behind the dialog; override for another value.
        return 0.6F
    }

    /**
     * 初始化一堆东西
     */
    protected open fun onTjCreate(savedInstanceState: Bundle?) {}

    /**
     * 显示dialogfragment
     */
    @SuppressLint("PrivateApi")
    fun show(manager: FragmentManager = ActivityUtil.instance.currentTopFragmentActivity().supportFragmentManager) {
        // Any exception from flushing is swallowed so showing continues.
        kotlin.runCatching { //执行该方法，会按次序执行此前被加入到后台消息队列中的addFragment
            manager.executePendingTransactions()
        }
        // 使得mDismissed为false
        // Sets the same private flags DialogFragment.show sets, so later dismiss works; depends on
        // these exact field names.
        val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
        // Both lookups happen before the transaction, so a missing field throws before anything is
        // added.
        val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        dismissField.isAccessible = true
        dismissField.set(this, false)

        shownByMeField.isAccessible = true
        shownByMeField.set(this, true)

        val beginTransaction = manager.beginTransaction()
        if (!isAdded) {
            // Tag is objectId, e.g. ConfirmDialog@2213ef34.
            beginTransaction.add(this, objectId)
        } else {
            beginTransaction.show(this)
        }
        // commitNow applies the transaction before show returns.
        beginTransaction.commitNow()
    }
}
