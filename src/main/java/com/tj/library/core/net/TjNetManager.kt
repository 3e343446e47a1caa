package com.tj.library.core.net

/**
 * @ClassName        TjNetManager
 * @Description 网络请求封装
 */
interface TjNetManager<T : TjNetConfig> {
    fun setNetConfig(netConfig: T)
    /**
     * Typed as the base TjNetConfig, not the T passed to setNetConfig.
     */
    val netConfig:TjNetConfig
    val netApi:TjNetApi
    //异常的mvvm处理时候用 如果最后一层接口为单一值
    val netResultHandler: TjNetResultHandle
}
