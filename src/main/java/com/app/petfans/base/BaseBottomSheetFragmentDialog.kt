/*
 * Base bottom-sheet dialog fragment whose binding is a lazy cast of rootBinding to VB; after the
 * super call in onTjCreate it runs initView, initEvent and onInit in that order, passing each the
 * same saved state.
 */
package com.app.petfans.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.tj.library.ui.base.TJBaseBottomSheetFragmentDialog

/**
 * 底部样式的fragmentDialog
 */
abstract class BaseBottomSheetFragmentDialog<VB : ViewDataBinding> : TJBaseBottomSheetFragmentDialog() {

    /**
     * The cast is unchecked, so a mismatched VB fails only where the value is used.
     */
    protected open val binding: VB by lazy { rootBinding as VB }

    override fun onTjCreate(savedInstanceState: Bundle?) {
        super.onTjCreate(savedInstanceState)
        initView(savedInstanceState)
        initEvent(savedInstanceState)
        onInit(savedInstanceState)
    }

    /**
     * 初始化view操作
     */
    protected open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化事件
     */
    protected open fun initEvent(savedInstanceState: Bundle?) {

    }

    /**
     * 备用方法
     */
    protected open fun dueMethod() {

    }

    /**
     * 其他方法
     */
    protected open fun onInit(savedInstanceState: Bundle?) {

    }
}
