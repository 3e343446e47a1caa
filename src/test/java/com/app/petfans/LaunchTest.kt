package com.app.petfans

import android.content.Intent
import com.app.petfans.dialog.AgreementDialog
import com.app.petfans.ui.mine.LoginActivity
import com.app.petfans.ui.mine.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

class LaunchTest : AppTest() {

    @Test
    fun firstLaunchAsksAgreementThenOpensMainWithLoginOnTop() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        launch(SplashActivity::class.java, launcher)
        pass(Duration.ofSeconds(2))
        val dialog = latestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_action_positive)!!.click()

        followStarted(MainActivity::class.java)
        followStarted(LoginActivity::class.java)
    }
}
