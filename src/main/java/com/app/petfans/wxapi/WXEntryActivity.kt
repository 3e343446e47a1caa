/*
 * Receives callbacks from the WeChat SDK by creating an IWXAPI in onCreate and routing the
 * launching intent, and any later one, through handleIntent to this handler. onResp shows toasts
 * and publishes a payment state code on AppConfig's payStateChangedFlow. It then closes the
 * activity with RESULT_OK, whatever the outcome.
 */
package com.app.petfans.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.app.petfans.config.AppConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.ui.ext.showToast
import androidx.appcompat.app.AppCompatActivity

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    //IWXAPI 是第三方app和微信通信的openapi接口
    private lateinit var wxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化WXAPIFactory, 通过WXAPIFactory工厂,来获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Exceptions here are only logged, so a bad launch intent leaves the activity open rather
        // than crashing it.
        try {
            wxapi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the newest one.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    /**
     * The codes emitted are 0 on success, -1 on user cancel and 1 for any other error code.
     */
    override fun onResp(resp: BaseResp) {
        showToast(resp.errStr + resp.errCode)

        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                showToast("支付成功")
                // emit is a suspend call, so it is started in a coroutine via tjLaunch.
                tjLaunch {
                    AppConfig.instance.payStateChangedFlow.emit(0)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                showToast("取消支付")
                tjLaunch {
                    AppConfig.instance.payStateChangedFlow.emit(-1)
                }
            }
            else -> {
                showToast("支付失败")
                tjLaunch {
                    AppConfig.instance.payStateChangedFlow.emit(1)
                }
            }
        }

        // RESULT_OK is set for success, cancel and failure alike.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onReq(req: BaseReq?) {
        req?.let {
            showToast(req.toString());
        }
    }

}
