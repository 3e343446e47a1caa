/*
 * Base dialog fragment with the same shape as the bottom-sheet base: binding is a lazy cast of
 * rootBinding to VB, and onTjCreate runs initView, initEvent and onInit in that order after the
 * super call.
 */
package com.app.petfans.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.tj.library.ui.base.TjBaseFragmentDialog

/**
 * fragmentDialog基类
 */
abstract class BaseFragmentDialog<VB : ViewDataBinding> : TjBaseFragmentDialog() {

    protected open val binding: VB by lazy { rootBinding as VB }

    /**
     * 备用的扩展性字段
     */
    protected open lateinit var dueField: String

    /**
     * Each hook gets the same savedInstanceState, which is null on a first creation.
     */
    override fun onTjCreate(savedInstanceState: Bundle?) {
        super.onTjCreate(savedInstanceState)
        initView(savedInstanceState)
        initEvent(savedInstanceState)
        onInit(savedInstanceState)
    }

    /**
     * 初始化view必要数据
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
