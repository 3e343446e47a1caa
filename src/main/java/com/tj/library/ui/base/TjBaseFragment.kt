/*
 * Base fragment that inflates its layout once via data binding and keeps the root view, so later
 * onCreateView calls detach and return that same view. First-time setup goes through
 * onILifeCreate, which runs initView then initEvent, only after a fresh inflation. onInit runs
 * once, on the first onResume.
 */
package com.tj.library.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class TjBaseFragment : Fragment() {

    //利用databinding自动生产的类获取控件
    protected lateinit var rootBinding: ViewDataBinding

    //第一次才执行的代码逻辑控制
    protected var isFirst: Boolean = true

    //根view
    protected var rootView: View? = null
    protected lateinit var stateLayout: View

    //fragment的布局
    abstract fun getContentLayoutId(): Int

    protected open fun initView(savedInstanceState: Bundle?) {

    }

    protected open fun initEvent(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // On reuse, the kept view is removed from its previous parent, if there is one. Any of
        // that parent's children whose tag text contains StateLayout are removed as well.
        if (rootView != null) {
            val parent = rootView!!.parent
            if (parent != null) {
                val parentGroup = parent as ViewGroup
                parentGroup.removeView(rootView)

                val iterator: MutableIterator<View> = parentGroup.iterator()
                while (iterator.hasNext()) {
                    val child: View = iterator.next()
                    if (child.tag.toString().contains("StateLayout")) {
                        iterator.remove()
                    }
                }
            }
            isFirst = false
        } else {
            // 填充根布局
            rootBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)

            // databinding绑定生命周期
            rootBinding.setLifecycleOwner(this)

            rootView = rootBinding.root
            stateLayout = rootBinding.root
            isFirst = true
            Log.e("msg", "fragment onCreateView")
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (isFirst) {
            onILifeCreate(savedInstanceState)
        }
    }

    /**
     * Tracks the first onResume apart from isFirst, so onInit runs only once per fragment instance
     * even when the view is recreated, and it is always passed null.
     */
    protected var isFirstResume = true
    override fun onResume() {
        super.onResume()
        if (isFirstResume){
            onInit(null)
            isFirstResume = false
        }

    }

    protected open fun onInit(savedInstanceState: Bundle?) {

    }

    protected open fun retry() {

    }

    /**
     * Default setup for the first view, and an override that skips super also skips initView and
     * initEvent.
     */
    protected open fun onILifeCreate(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initEvent(savedInstanceState)
    }
}
