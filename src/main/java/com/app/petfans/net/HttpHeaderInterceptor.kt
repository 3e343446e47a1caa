/*
 * Reads the token afresh for each request, so a changed token takes effect on the next call.
 * header replaces any token header the request already carried instead of adding a second one.
 */
package com.app.petfans.net

import com.app.petfans.config.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved login token to every request in the "token" header; with no token saved the
 * request goes out unchanged.
 */
class HttpHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AppConfig.instance.getToken()
        val request = if (token.isEmpty()) chain.request()
        else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}
