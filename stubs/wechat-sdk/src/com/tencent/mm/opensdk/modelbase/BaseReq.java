// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves here:
// the base of the requests the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

/**
 * The SDK's BaseReq also holds transaction and openId fields.
 */
public abstract class BaseReq {
}
