package com.app.petfans

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.app.petfans.config.AppConfig
import com.app.petfans.dialog.AgreementDialog
import com.app.petfans.dialog.LoadingDialog
import com.app.petfans.ui.home.HomeFragment
import com.app.petfans.ui.mine.LoginActivity
import com.app.petfans.ui.mine.SplashActivity
import com.app.petfans.ui.mine.WebActivityTurbo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SignInTest : AppTest() {

    private lateinit var main: MainActivity

    /** Starts the app from its launcher (running [onDialog] on a first launch's agreement dialog, then 同意); the login screen if it opens. */
    private fun start(onDialog: (AgreementDialog) -> Unit = {}): LoginActivity? {
        launch(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        pass(Duration.ofSeconds(2))
        if (AppConfig.instance.getUserFirst() == 0) {
            val dialog = latestDialog() as AgreementDialog
            onDialog(dialog)
            dialog.findViewById<View>(R.id.tv_action_positive)!!.click()
        }
        main = followStarted(MainActivity::class.java)
        return if (AppConfig.instance.isLogin()) null else followStarted(LoginActivity::class.java)
    }

    /** Taps the link [name] in [view] and checks the agreement page it opens shows that agreement. */
    private fun openAgreement(view: TextView, name: String) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).contains("《$name》") }.onClick(view)
        val page = followStarted(WebActivityTurbo::class.java)
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        val html = app.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
        assertTrue(url, html.contains("<h3>$name</h3>") && name in texts(page.window.decorView))
    }

    private fun pressBack(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        pass(Duration.ZERO)
    }

    /** Asks for a code on the login screen for [mobile] with the agreement ticked; the code the stand-in made. */
    private fun LoginActivity.sendCode(mobile: String): String {
        binding.etPhoneNumber.setText(mobile)
        binding.ivProtocol.click()
        binding.tvNoteCode.click()
        waitUntil { server.lastCode(mobile) != null }
        return server.lastCode(mobile)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val login = start { dialog ->
            openAgreement(dialog.findViewById(R.id.tv_content)!!, "用户协议")
            openAgreement(dialog.findViewById(R.id.tv_content)!!, "服务协议")
        }!!.binding
        openAgreement(login.tvAgreement, "用户协议")
        openAgreement(login.tvAgreement, "服务协议")
    }

    @Test
    fun sendCodeCountsDown() {
        val login = start()!!
        login.sendCode(newMobile())
        val button = login.binding.tvNoteCode
        waitUntil { button.text.toString() == "60 秒后重新发送" }
        pass(Duration.ZERO)
        assertTrue(login.supportFragmentManager.fragments.none { it is LoadingDialog })
        pass(Duration.ofSeconds(30))
        button.click() // while counting down: no new code, no second countdown
        waitUntil { login.supportFragmentManager.fragments.none { it is LoadingDialog } }
        pass(Duration.ofSeconds(32))
        assertEquals("重新发送", button.text.toString())
    }

    @Test
    fun sendCodeRefusesMissingInputAndShowsServerMsg() {
        val login = start()!!.binding
        val mobile = newMobile()
        for ((phone, toast) in listOf("" to "请输入电话号码", "1390000000" to "请输入正确的电话号码", mobile to "请阅读并同意协议")) {
            login.etPhoneNumber.setText(phone)
            login.tvNoteCode.click()
            assertEquals(toast, latestToast())
        }
        assertNull(server.lastCode(mobile))
        login.etPhoneNumber.setText("1390000000a")
        login.ivProtocol.click()
        login.tvNoteCode.click()
        waitUntil { latestToast() == "请输入正确的手机号" }
        assertEquals("获取验证码", login.tvNoteCode.text.toString())
    }

    @Test
    fun loginWithCodeSavesTokenAndLoadsHome() {
        val login = start()!!
        val goods = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.rvData.adapter!!
        assertEquals(0, goods.itemCount)
        login.binding.etVerificationCode.setText(login.sendCode(newMobile()))
        login.binding.ctvLogin.click()
        waitUntil { login.isFinishing && goods.itemCount == 5 }
        assertTrue(post("v1/user/logout", "{}").contains("\"code\":0"))
    }

    @Test
    fun loginRefusesMissingInputAndWrongCode() {
        val activity = start()!!
        val login = activity.binding
        login.ctvLogin.click()
        assertEquals("请输入手机号", latestToast())
        login.etPhoneNumber.setText(newMobile())
        assertTrue(login.ctvLogin.isChecked)
        login.ctvLogin.click()
        assertEquals("请输入验证码", latestToast())
        login.etVerificationCode.setText("000000")
        login.ctvLogin.click()
        assertEquals("请同意协议", latestToast())
        login.ivProtocol.click()
        login.ctvLogin.click()
        waitUntil { latestToast() == "验证码错误" }
        assertFalse(activity.isFinishing || AppConfig.instance.isLogin())
        login.etPhoneNumber.setText("")
        assertFalse(login.ctvLogin.isChecked)
    }

    @Test
    fun staleTokenOpensLogin() {
        signIn()
        server.reset()
        assertNull(start())
        main.binding.tvTabMine.click()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        followStarted(LoginActivity::class.java)
    }

    @Test
    fun backOnLoginExitsApp() {
        val login = start()!!
        pressBack(login)
        assertTrue(login.isFinishing && main.isFinishing)
    }

    @Test
    fun firstBackOnMainAsksAgain() {
        signIn()
        start()
        pressBack(main)
        assertEquals("再按一次退出程序", latestToast())
        assertFalse(main.isFinishing)
    }
}
