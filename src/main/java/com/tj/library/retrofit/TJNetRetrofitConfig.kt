/*
 * Holds the Retrofit setup: the base URL, the OkHttp client, the Retrofit instance, the rule that
 * decides whether a result succeeded and the result handler built from that rule. The API object
 * is created lazily as a TJRetrofitNetHandler. That handler takes this config's retrofit, or calls
 * getDefaultRetrofit when none is set, so setBaseUrl and any custom okHttpClient must be in place
 * before the first request.
 */
package com.tj.library.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.tj.library.core.exception.TJException
import com.tj.library.core.net.TjNetApi
import com.tj.library.core.net.TjNetConfig
import com.tj.library.core.net.TjNetResult
import com.tj.library.core.net.TjNetResultHandle

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class TJNetRetrofitConfig : TjNetConfig {
    companion object {
        fun defaultConfig(): TJNetRetrofitConfig {
            return TJNetRetrofitConfig()
        }
    }

    private var netResultHandle: TjNetResultHandle? = null
    var okHttpClient: OkHttpClient? = null
    var retrofit: Retrofit? = null
    private var baseUrl: String = ""
    /**
     * By default a result counts as successful when its isNetSuccess is true. setSuccessfulRuler
     * replaces this rule, and the default netResultHandler reads it on each call.
     */
    private var successfulRuler: (TjNetResult<Any>) -> Boolean = { it.isNetSuccess }
    override fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    override fun setSuccessfulRuler(block: (TjNetResult<Any>) -> Boolean) {
        successfulRuler = block
    }

    private val netApi by lazy { TJRetrofitNetHandler() }


    override val api: TjNetApi
        get() = netApi


    override var netResultHandler: TjNetResultHandle
        // When none was set, each call returns a fresh handler that judges the result by
        // successfulRuler and throws a TJException with its code and message when it fails.
        get() = netResultHandle ?: object : TjNetResultHandle() {
            override fun <T> handleResult(result: TjNetResult<T>): T? {
                @Suppress("UNCHECKED_CAST")
                if (!successfulRuler(result as TjNetResult<Any>)) throw TJException(result.netCode, result.netMessage)
                return result.netData
            }
        }
        set(netResultHandle) {
            this.netResultHandle = netResultHandle
        }


    /**
     * The read, connect and write timeouts are each 20000 ms, that is 20 seconds.
     */
    fun getDefaultOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .build()
    }

    fun getDefaultRetrofit(): Retrofit {
        if (okHttpClient == null) {
            okHttpClient = getDefaultOkHttpClient()
        }
        // Builds a new Retrofit on each call and stores it, so later requests reuse it through
        // retrofit. Scalars comes before Gson because Retrofit uses the first converter that
        // accepts a type, which sends String bodies through scalars.
        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient!!)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        CoroutineCallAdapterFactory()
                )
                .build()
        return retrofit!!
    }
}
