/*
 * Keeps the single TjNetConfig used by the library and exposes its API and result handler. The
 * shared instance is created once under a lock and is typed to TJNetRetrofitConfig.
 * TJRetrofitNetHandler reads netConfigOrNull from it, while netConfig and the members built on it
 * throw IllegalArgumentException until setNetConfig has run.
 */
package com.tj.library.retrofit

import com.tj.library.core.net.TjNetApi
import com.tj.library.core.net.TjNetConfig
import com.tj.library.core.net.TjNetManager
import com.tj.library.core.net.TjNetResultHandle

import retrofit2.Retrofit

class TjRetrofitNetManager<T : TjNetConfig> : TjNetManager<T> {
    companion object {
        private val instanceDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TjRetrofitNetManager<TJNetRetrofitConfig>() }
        val instance: TjRetrofitNetManager<TJNetRetrofitConfig> get() = instanceDelegate.value
    }

    private var config: T? = null
    override fun setNetConfig(netConfig: T) {
        config = netConfig
    }

    override val netApi: TjNetApi
        get() = netConfig.api

    override val netConfig: TjNetConfig
        get() = config ?: throw IllegalArgumentException("TjNet is not config,please check\uff01")

    override val netResultHandler: TjNetResultHandle
        get() = netConfig.netResultHandler

    internal var netConfigOrNull: T?
        get() {
            return config
        }
        set(value) {
            config = value
        }

    /**
     * Requires the config to be a TJNetRetrofitConfig whose retrofit is already built; otherwise
     * the cast or the !! throws.
     */
    fun getRetrofit(): Retrofit {
        return (config as TJNetRetrofitConfig).retrofit!!
    }
}
