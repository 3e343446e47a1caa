/*
 * Opened through start, which puts the type extra; initView reads it and loads one of two bundled
 * HTML pages into the web view, with a matching title.
 */
package com.app.petfans.ui.mine

import android.content.Context
import android.content.Intent
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.databinding.ActivityTurboWebPageBinding
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

/**
 * Shows an agreement shipped in assets: type 2 is the user agreement, type 1 the service agreement.
 */
class WebActivityTurbo : BaseActivity<ActivityTurboWebPageBinding>() {

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, WebActivityTurbo::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutConfig(): TJPageLayoutConfig =
        PageLayoutConfig(R.layout.activity_turbo_web_page, PageMode.LIGHT, true)

    override fun initView() {
        // A missing extra counts as 1, and any value other than 2 shows the service agreement, so
        // types 0 or 3 also land there.
        if (intent.getIntExtra("type", 1) == 2) {
            baseAppbarLayoutBinding.tvTitle.text = "用户协议"
            binding.webView.loadUrl("file:///android_asset/user_agreement.html")
        } else {
            baseAppbarLayoutBinding.tvTitle.text = "服务协议"
            binding.webView.loadUrl("file:///android_asset/service_agreement.html")
        }
    }
}
