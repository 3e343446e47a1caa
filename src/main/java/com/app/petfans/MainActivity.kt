/*
 * Hosts the main screen's three bottom tabs. Each tab's fragment is created the first time its tab
 * is chosen, then cached in a sparse array keyed by tab index. Switching tabs hides every cached
 * fragment and shows the chosen one in a single transaction. On start, the login screen opens if
 * no one is logged in, but the home tab is still built underneath it. Leaving the app takes two
 * back presses within three seconds.
 */
package com.app.petfans

import android.content.Intent
import android.util.SparseArray
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.ActivityMainBinding
import com.app.petfans.ui.home.HomeFragment
import com.app.petfans.ui.mine.LoginActivity
import com.app.petfans.ui.mine.MineFragment
import com.app.petfans.ui.shopcar.ShopCarFragment
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.ext.showToast
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Fragment缓存
     */
    private val fragmentSparseArray: SparseArray<Fragment> = SparseArray()

    /**
     * 最后一次按返回键的时间
     */
    private var mClickBackTime: Long = 0L

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_main, PageMode.DARK, false)
    }

    override fun initView() {
        // This activity is not finished here, so closing the login screen returns to the tabs
        // already built below it.
        if (!AppConfig.instance.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Tab fragments the system restored (after rotation or process death) are taken up again
        // by their tags, so no second copy of a tab is added over them.
        for (i in 0..2) supportFragmentManager.findFragmentByTag("$i")?.let { fragmentSparseArray.put(i, it) }
        selectTab(0)
    }

    override fun initEvent() {
        binding.tvTabHome.setOnFastClickListener {
            selectTab(0)
        }
        binding.tvTabCarts.setOnFastClickListener {
            selectTab(1)
        }
        binding.tvTabMine.setOnFastClickListener {
            selectTab(2)
        }
    }

    /**
     * The argument is expected to be 0 to 2. Any other value falls into the else branch and caches
     * a MineFragment under that index. For example, the first selectTab(1) adds a ShopCarFragment
     * tagged "1", and later calls for tab 1 reuse it.
     */
    private fun selectTab(position: Int) {
        binding.tvTabHome.isSelected = position == 0
        binding.tvTabCarts.isSelected = position == 1
        binding.tvTabMine.isSelected = position == 2

        val transaction = supportFragmentManager.beginTransaction()
        if (fragmentSparseArray.get(position) == null) {
            val fragment = when (position) {
                0 -> HomeFragment()
                1 -> ShopCarFragment()
                else -> MineFragment()
            }
            fragmentSparseArray.put(position, fragment)
            transaction.add(binding.flContent.id, fragment, "$position")
        }
        // This hides every cached fragment, including one added just above. The show call that
        // follows, in the same transaction, leaves only the selected fragment visible.
        for (i in 0 until fragmentSparseArray.size()) {
            transaction.hide(fragmentSparseArray.valueAt(i))
        }
        // Allowing state loss lets a tab switch commit even after the activity's state has been
        // saved, though such a switch may then be missing after a restore.
        transaction.show(fragmentSparseArray[position]).commitAllowingStateLoss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return if (event.action == KeyEvent.ACTION_DOWN) {
                    // mClickBackTime starts at 0, so the first press always shows the toast. For
                    // example, presses at 10000 ms and then 12500 ms give a gap of 2500, which is
                    // within 3000, so the process exits. A gap of 3500 would show the toast again
                    // and restart the window.
                    if (System.currentTimeMillis() - mClickBackTime <= 3000) {
                        //点击两次，且第二次和第一次的时间间隔在3秒内，则退出程序
                        exitProcess(0)
                    } else {
                        showToast("再按一次退出程序")
                        //记录最后一次点击时间
                        mClickBackTime = System.currentTimeMillis()
                    }
                    // A back key-down never reaches super; only other back actions do.
                    false
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }
}
