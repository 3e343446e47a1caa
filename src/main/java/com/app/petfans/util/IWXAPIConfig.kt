/*
 * Declares initialising an IWXAPI from a context and app id and getting it back.
 */
package com.app.petfans.util

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * desc:  IWXAPI的初始化与获取
 */
interface IWXAPIConfig {


    /**
     * desc:  初始化IWXAPI
     */
    fun initWXAPI(context: Context, wxAppId: String)


    fun getWXAPI(): IWXAPI
}
