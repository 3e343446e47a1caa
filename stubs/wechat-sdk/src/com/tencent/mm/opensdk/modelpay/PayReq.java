// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves here:
// the payment request the app fills from the shop API's PayInfo.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * This stub lacks the SDK's checkArgs, so no field is validated here.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
