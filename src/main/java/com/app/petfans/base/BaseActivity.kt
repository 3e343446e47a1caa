/*
 * Base activity for data-binding screens: it registers with ActivityUtil.instance in onCreate and
 * unregisters in onDestroy, inflates a default app bar whose back button calls onBackPressed, and
 * runs initView, initEvent and onInit in that order from onTjCreate.
 */
package com.app.petfans.base

import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.petfans.R
import com.app.petfans.databinding.AppbarLayoutBinding
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.ext.showSelf
import com.tj.library.ui.base.TJBaseActivity
import com.tj.library.ui.utils.ActivityUtil

/**
 * activity 基类
 */
abstract class BaseActivity<T : ViewDataBinding> : TJBaseActivity() {

    protected open lateinit var rootAppbarLayoutBinding: ViewDataBinding

    /**
     * Cast once on first access, then cached; T is erased, so the cast is unchecked and a wrong
     * type only fails where the subclass uses the value.
     */
    val binding: T by lazy { rootBinding as T }

    /**
     * Reading this before createAppbarLayout has assigned rootAppbarLayoutBinding throws, because
     * that property is lateinit.
     */
    protected val baseAppbarLayoutBinding: AppbarLayoutBinding by lazy { rootAppbarLayoutBinding as AppbarLayoutBinding }

    /**
     * Final, so subclasses cannot skip the ActivityUtil registration and put their setup in the
     * init hooks instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.instance.addActivity(this)
    }

    /**
     * 创建默认的appbarLayout，直接使用的话添加事件即可
     */
    override fun createAppbarLayout(parent: ViewGroup, appModel: Int) {
        // attachToRoot is true, so the inflated bar is added to parent at once.
        rootAppbarLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.appbar_layout, parent, true)
        (rootAppbarLayoutBinding as AppbarLayoutBinding).ivBack.setOnFastClickListener {
            onBackPressed()
        }
    }


    override fun onTjCreate() {
        super.onTjCreate()
        initView()
        initEvent()
        onInit()
    }

    /**
     * 页面初始化View
     */
    protected open fun initView() {

    }

    /**
     * 页面初始化数据绑定事件
     */
    protected open fun initEvent() {}


    /**
     * 回掉方法
     */
    protected open fun onInit() {

    }

    /**
     * Removes the entry that onCreate added, keeping the two calls paired.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityUtil.instance.removeActivity(this)
    }


    /**
     * 显示主内容区域
     */
    protected open fun showSelf() {
        stateLayout.showSelf()
    }


    /**
     * 隐藏软键盘
     */
    protected open fun hideSoftInputFromWindow() {
        val focusView = currentFocus
        // With no focused view there is no window token to hide against, so nothing happens.
        if (focusView != null) {
            if (focusView is EditText)
                (focusView).clearFocus()
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager
                .hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
