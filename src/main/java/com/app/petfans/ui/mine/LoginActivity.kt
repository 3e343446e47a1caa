/*
 * Lets a user sign in with a phone number and an SMS code: it first asks the server to send a
 * code, then posts the number and code to log in. The agreement text gets two clickable links, and
 * the consent icon's selected state gates both requests. A successful code request starts a
 * countdown coroutine held in countDown, which blocks new requests until it ends. A successful
 * login stores the returned token, emits true on the app's login state flow and closes the screen.
 */
package com.app.petfans.ui.mine

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.app.petfans.PetFansApplication
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.LoginData
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.ActivityLoginBinding
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import com.tj.library.ui.helper.SpanTextHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /** The running resend countdown, if any. */
    private var countDown: Job? = null

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_login, PageMode.LIGHT, false)
    }

    override fun initView() {
        // Builds the agreement line with two clickable spans. The user agreement part, including
        // its trailing separator, opens WebActivityTurbo with 2, and the service agreement part
        // opens it with 1.
        binding.tvAgreement.apply {
            text = SpanTextHelper().append("登录即同意《用户协议》、《服务协议》并授权APP获取本机号码")
                .linkClick(
                    "《用户协议》、", resources.getColor(R.color.color_main),
                    object : SpanTextHelper.SimpleClickableSpan() {
                        override fun onClick(widget: View) {
                            WebActivityTurbo.start(this@LoginActivity, 2)
                        }
                    }
                ).linkClick(
                    "《服务协议》", resources.getColor(R.color.color_main),
                    object : SpanTextHelper.SimpleClickableSpan() {
                        override fun onClick(widget: View) {
                            WebActivityTurbo.start(this@LoginActivity, 1)
                        }
                    }
                ).build()
        }
        // Clickable spans only react to taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the press background behind a tapped link.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()


    }

    override fun initEvent() {
        // The selected state of this icon is the only record of consent, and both the code request
        // and login read it.
        binding.ivProtocol.setOnClickListener {
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }
        binding.tvNoteCode.setOnFastClickListener {
            // No new code is asked for while the countdown of the last one runs.
            if (countDown?.isActive == true) return@setOnFastClickListener
            if (binding.etPhoneNumber.text.isNullOrBlank()) {
                showToast("请输入电话号码")
                return@setOnFastClickListener
            }
            // The blank check above means text is not null here. Only exactly 11 characters pass,
            // so a 10-digit entry is rejected with a toast.
            if (binding.etPhoneNumber.text!!.length != 11) {
                showToast("请输入正确的电话号码")
                return@setOnFastClickListener
            }
            if (!binding.ivProtocol.isSelected) {
                showToast("请阅读并同意协议")
                return@setOnFastClickListener
            }
            tjLaunchWithLoadingDialog {

                val jsonBodyBuilder = JsonBodyBuilder.create()
                jsonBodyBuilder.add("mobile", binding.etPhoneNumber.text.toString())
                jsonBodyBuilder.add("verify_code", binding.etVerificationCode.text.toString())
                val body = jsonBodyBuilder.build()
                val result = TjNetUtil.post("v1/send-code", body)

                // The TypeToken keeps the generic type for Gson. Any is enough here because only
                // code and msg are read from this reply.
                val fromJson = Gson().fromJson<TjNetResultData<Any>>(
                    result,
                    object : TypeToken<TjNetResultData<Any>>() {}.type
                )
                // A code of 0 counts as success and turns the button grey while the countdown
                // runs. Any other code shows the server's msg as a toast and starts no countdown.
                if (fromJson.code == 0) {
                    binding.tvNoteCode.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.color_ccc
                        )
                    )
                    // Countdown of 60 seconds before the code can be sent again
                    countDown = this@LoginActivity.tjLaunch {
                        // Counts 60 down to 1 with a one-second pause after each label, so the
                        // label returns to the resend text about 60 seconds later. Taps on the
                        // button are ignored until then.
                        for (i in 60 downTo 0) {
                            // The final pass, at i equal to 0, sets the resend label and the main
                            // colour without a delay. After it the job ends, isActive turns false,
                            // and the guard at the top of the click handler lets requests through
                            // again.
                            if (i == 0) {
                                binding.tvNoteCode.text =
                                    "重新发送"
                                binding.tvNoteCode.setTextColor(
                                    ContextCompat.getColor(
                                        this@LoginActivity,
                                        R.color.color_main
                                    )
                                )

                            } else {

                                binding.tvNoteCode.text =
                                    "$i 秒后重新发送"
                                delay(1000)
                            }
                        }
                    }
                } else {
                    showToast(fromJson.msg)
                }


            }

        }
        // Login needs only non-blank fields and consent, and the phone length is not checked here.
        binding.ctvLogin.setOnClickListener {
            if (binding.etPhoneNumber.text.isNullOrBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (binding.etVerificationCode.text.isNullOrBlank()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (!binding.ivProtocol.isSelected) {
                showToast("请同意协议")
                return@setOnClickListener
            }
            tjLaunchWithLoadingDialog {

                val jsonBodyBuilder = JsonBodyBuilder.create()
                jsonBodyBuilder.add("mobile", binding.etPhoneNumber.text.toString())
                jsonBodyBuilder.add("verify_code", binding.etVerificationCode.text.toString())
                val body = jsonBodyBuilder.build()
                val result = TjNetUtil.post("v1/login", body)
                val fromJson = Gson().fromJson<TjNetResultData<LoginData>>(
                    result,
                    object : TypeToken<TjNetResultData<LoginData>>() {}.type
                )
                if (fromJson.code == 0) {
                    // If code is 0 but result is null, nothing happens: no token is saved, the
                    // screen stays open and no message appears.
                    fromJson.result?.let {
                        // The token is saved before true is emitted on the login state flow, and
                        // the screen closes only after both steps.
                        AppConfig.instance.saveToken(it.token)
                        AppConfig.instance
                            .loginStateFlow
                            .emit(true)
                        finish()
                    }
                } else {
                    showToast(fromJson.msg)
                }

            }

        }
        // Marks the login button checked whenever the phone field has text. This only changes its
        // state, since the click handler above runs its own checks either way.
        binding.etPhoneNumber.addTextChangedListener {
            it?.let { s ->
                binding.ctvLogin.isChecked = s.isNotEmpty()
            }
        }
    }

    /**
     * super is not called, so back does not simply close this screen. It calls exitApp on the
     * application instance instead, and does nothing if that instance is null.
     */
    override fun onBackPressed() {
        PetFansApplication.instance?.exitApp()
    }
}
