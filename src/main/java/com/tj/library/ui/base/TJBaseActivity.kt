/*
 * Base activity that builds its page from TJPageLayoutConfig in onCreate, then applies status-bar
 * styling. The page is either the tj_activity_base shell, with an app bar filled by the subclass
 * and content inflated into tjFlContent, or the content layout alone. rootBinding and stateLayout
 * are set only by onTjCreate.
 */
package com.tj.library.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tj.library.core.utils.StatusBarUtil
import com.tj.library.ui.R
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.databinding.TjActivityBaseBinding

abstract class TJBaseActivity : AppCompatActivity() {

    //利用databinding自动生产的类获取控件
    protected lateinit var rootBinding: ViewDataBinding
    protected lateinit var stateLayout: View

    /**
     * Called once per onTjCreate, and its values choose which layout branch runs and which
     * status-bar mode is applied.
     */
    abstract fun getLayoutConfig(): TJPageLayoutConfig

    //是否设置应用自身的app bar 默认所有控件作为其child控件,使用rootView获取

    abstract fun createAppbarLayout(parent: ViewGroup, @PageMode appModel: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onTjCreate()
    }

    protected open fun onTjCreate() {

        //全屏,还不绑定
        StatusBarUtil.fullScreen(this)

        // 设置布局，并绑定rootBinding
        val layoutConfig = getLayoutConfig()

        if (layoutConfig.useDefaultAppBar) {
            val baseLayoutBinding: TjActivityBaseBinding =
                    DataBindingUtil.setContentView<TjActivityBaseBinding>(
                            this, R.layout.tj_activity_base
                    )

            createAppbarLayout(baseLayoutBinding.tjFlAppbar, layoutConfig.pageMode)

            // Immersion is applied only to the first child, and is skipped if createAppbarLayout
            // added nothing.
            if (baseLayoutBinding.tjFlAppbar.childCount > 0) {
                StatusBarUtil.setImmersionView(baseLayoutBinding.tjFlAppbar.getChildAt(0))
            }

            // 设置布局到根布局，
            rootBinding = if (layoutConfig.contentLayoutId == null) {
                baseLayoutBinding
            } else {
                layoutConfig.contentLayoutId?.let {
                    DataBindingUtil.inflate<ViewDataBinding>(
                            layoutInflater, it, baseLayoutBinding.tjFlContent, true
                    )
                }!!
            }
        } else {
            rootBinding = if (layoutConfig.contentLayoutId == null) {
                DataBindingUtil.setContentView(this, R.layout.tj_activity_base)
            } else {
                layoutConfig.contentLayoutId?.let {
                    DataBindingUtil.setContentView(this, it)
                }!!
            }
        }

        rootBinding.setLifecycleOwner(this)

        // 设置状态栏颜色
        //解决Android键盘弹出布局错乱，不能全面屏问题
        StatusBarUtil.AndroidBug5497Workaround.assistActivity(this)
        if (layoutConfig.pageMode == PageMode.DARK) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        stateLayout = rootBinding.root

    }

}
