// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves here:
// the response IWXAPI.handleIntent hands to IWXAPIEventHandler.onResp.
// A response rides in an Intent as two extras, EXTRA_ERR_CODE (int) and EXTRA_ERR_STR (String);
// toBundle writes them, so a test delivers one with intent.putExtras(bundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * This class is concrete here, while the SDK's BaseResp is abstract and declares getType and
 * checkArgs.
 */
public class BaseResp {
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";

    public int errCode;
    public String errStr;

    public void toBundle(Bundle bundle) {
        bundle.putInt(EXTRA_ERR_CODE, errCode);
        bundle.putString(EXTRA_ERR_STR, errStr);
    }

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
