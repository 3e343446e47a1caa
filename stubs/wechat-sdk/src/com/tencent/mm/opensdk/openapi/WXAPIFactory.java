// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves here.
// No WeChat app is present: registerApp and sendReq answer false. handleIntent builds a BaseResp
// from the extras BaseResp.toBundle writes and hands it to onResp; an intent without them
// answers false.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra(BaseResp.EXTRA_ERR_CODE)) {
                    return false;
                }
                // This always builds a plain BaseResp, unlike the SDK, which picks the response
                // class, such as PayResp, from the command type carried in the intent.
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(BaseResp.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra(BaseResp.EXTRA_ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
