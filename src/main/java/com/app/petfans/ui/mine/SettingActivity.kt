/*
 * Shows the settings screen, which reloads the current user's profile each time it returns to the
 * foreground, shows the name and shows or hides the admin row. Taps on the rows open other
 * screens. Logout and logoff each post to their own endpoint and parse the reply with Gson into
 * TjNetResultData<UserData>. Only when the reply code is 0 do they call AppConfig exit, close this
 * screen and open LoginActivity.
 */
package com.app.petfans.ui.mine

import android.content.Intent
import android.view.View
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.bean.UserData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.ActivitySettingBinding
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getLayoutConfig(): TJPageLayoutConfig = PageLayoutConfig(R.layout.activity_setting, PageMode.LIGHT, true)


    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "设置"
    }

    /**
     * The profile is fetched on every resume, not only once in initView, so a name saved in
     * UpdateNameActivity appears here as soon as that screen finishes and this one resumes.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        tjLaunch {
            //获取用户信息
            val result = TjNetUtil.get("v1/user/about")
            val response =
                Gson().fromJson<TjNetResultData<UserData>>(
                    result,
                    object : TypeToken<TjNetResultData<UserData>>() {}.type
                )
            // A non-zero code or a null result is ignored without any message, so the previous
            // name text and admin visibility stay as they were.
            if (response.code == 0) {
                response.result?.let { data ->
                    binding.tvUpdName.text = data.name
                    // The admin row is visible only when PltType equals 2; any other value hides
                    // it. Because this runs on each resume, the row can appear or disappear
                    // between visits.
                    binding.clAdmin.visibility =
                        if (data.PltType == 2) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun initEvent() {
        binding.clAdmin.setOnClickListener {
            startActivity(Intent(this, AdminStratorsActivity::class.java))
        }
        binding.clAbout.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        binding.clUpdate.setOnClickListener {
            startActivity(Intent(this, UpdateNameActivity::class.java))
        }
        binding.clAddress.setOnClickListener {
            startActivity(Intent(this, AddressActivity::class.java))
        }
        binding.tvLogout.setOnClickListener {
            logout()
        }
        binding.tvLogoff.setOnClickListener {
            logoff()
        }
    }

    //退出登陆
    private fun logout() {
        tjLaunchWithLoadingDialog {
            val result = TjNetUtil.post("v1/user/logout")
            val res =
                Gson().fromJson<TjNetResultData<UserData>>(
                    result,
                    object : TypeToken<TjNetResultData<UserData>>() {}.type
                )
            // On failure it returns early, so AppConfig exit is not called and the user stays on
            // the settings screen.
            if (res.code != 0) {
                return@tjLaunchWithLoadingDialog
            }
            // The order is AppConfig exit, then finish to close settings, then open LoginActivity.
            AppConfig.instance.exit()
            finish()
            startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
        }
    }

    //注销
    private fun logoff() {
        tjLaunchWithLoadingDialog {
            val result = TjNetUtil.post("v1/user/logoff")
            val res =
                Gson().fromJson<TjNetResultData<UserData>>(
                    result,
                    object : TypeToken<TjNetResultData<UserData>>() {}.type
                )
            // Handles the reply exactly like logout; only the endpoint differs.
            if (res.code != 0) {
                return@tjLaunchWithLoadingDialog
            }
            AppConfig.instance.exit()
            finish()
            startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
        }
    }
}
