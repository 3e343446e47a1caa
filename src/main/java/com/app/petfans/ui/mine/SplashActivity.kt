/*
 * Shows the splash screen, which waits about two seconds in a coroutine and then branches on a
 * first-run flag in AppConfig. If the flag is 0, it shows AgreementDialog, whose callback stores 1
 * and then starts the main screen. Otherwise it starts the main screen directly.
 */
package com.app.petfans.ui.mine

import android.content.Intent
import com.app.petfans.MainActivity
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.ActivitySplashBinding
import com.app.petfans.dialog.AgreementDialog
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.ui.annotation.PageMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private var countDownJob: Job? = null

    override fun getLayoutConfig() = PageLayoutConfig(R.layout.activity_splash, PageMode.DARK, false)

    override fun onInit() {
        countDownJob = tjLaunch {
            // The loop runs for i = 2 and i = 1 and waits 1000 ms each time, which totals about
            // 2000 ms. The index itself is not used.
            for (i in 2 downTo 1) {
                delay(1000)
            }
            // The flag is set to 1 only in the agreement callback, so the dialog keeps showing on
            // every launch until it is accepted once.
            if (AppConfig.instance.getUserFirst() == 0) {
                showDialog()
            } else {
                startApp()
            }
        }

    }

    private fun showDialog() {
        AgreementDialog(this, true) {
            AppConfig.instance.saveUserFirst(1)
            startApp()
        }.show()
    }

    private fun startApp(){
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash screen keeps it out of the back stack, so pressing back from
        // MainActivity does not return here.
        finish()
    }
}
