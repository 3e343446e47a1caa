package com.tj.library.core.net

/**
 * @ClassName        TjNetConfig
 */
interface TjNetConfig {

    //统一的网络框架的api接口
    val api: TjNetApi

    //设置自定义的请求成功判定规则
    fun setSuccessfulRuler(block: (result: TjNetResult<Any>) -> Boolean)
    /**
     * 设置基础的url
     */
    fun setBaseUrl(baseUrl:String)
    /**
     * 统一部分上下文返回处理RN
     */
    var netResultHandler: TjNetResultHandle
}
