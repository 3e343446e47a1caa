/*
 * Logs each HTTP call passing through OkHttp: request headers with credential headers masked, the
 * method and URL, the request body or query string, then the response code, body and elapsed time.
 * The request body is copied into a scratch buffer. The response body is read from a clone of its
 * buffered source, so later readers still get all its bytes. The response text is then parsed as a
 * TjNetResultData, and a code of 401 starts LoginActivity from the application context. The
 * response is returned unchanged.
 */
package com.app.petfans.net

import android.content.Intent
import android.util.Log
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.myApplicationContext
import com.app.petfans.ui.mine.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

class TurboHttpLogInterceptor:Interceptor {

    private val charsetUtf8: Charset = Charset.forName("UTF-8")

    private val redactedHeaderNames = listOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")

    /**
     * Builds one "name: value" line per header; any name in redactedHeaderNames, matched without
     * regard to case, shows a mask instead of its value.
     */
    private fun headersForLog(headers: Headers): String {
        val sb = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = if (redactedHeaderNames.any { it.equals(name, ignoreCase = true) }) "██" else headers.value(i)
            sb.append(name).append(": ").append(value).append('\n')
        }
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request= chain.request()
        val requestBody=request.body
        var requestStr:String?=null
        if(requestBody!=null){
            val buffer=Buffer()
            requestBody.writeTo(buffer)

            var charset: Charset=charsetUtf8
            val contentType= requestBody.contentType()
            if(contentType!=null){
                charset=contentType.charset(charsetUtf8)!!
            }
            requestStr=buffer.readString(charset)
        }
        // With no body, the part after the first "?" is logged instead; for example,
        // .../list?page=1&size=10 logs page=1&size=10.
        if(requestStr==null&&request.url.toString().contains("?")){
            requestStr=request.url.toString().substringAfter("?")
        }
        Log.e("Http Log : 请求header", "\n"+headersForLog(request.headers))
        Log.e("Http Log : 请求Url：",request.method+"\t"+request.url.toString())
        Log.e("Http Log : 请求参数：",requestStr?:"无请求参数")


        val start =System.nanoTime()
        val response = chain.proceed(request)
        val end=System.nanoTime()
        val duration:Long=TimeUnit.NANOSECONDS.toMillis(end-start)
        val responseBody = response.body
        var responseStr:String?=null
        if(responseBody!=null){
            val source=responseBody.source()
            // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body before it is
            // read.
            source.request(Long.MAX_VALUE)
            val buffer=source.buffer
            var charset: Charset=charsetUtf8
            val contentType=responseBody.contentType()
            if(contentType!=null){
                try {
                    charset=contentType.charset(charsetUtf8)!!
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }
            }
            // clone so the response body can still be read downstream
            responseStr=buffer.clone().readString(charset)
        }
        try {
            // A body that is not JSON of this shape makes Gson throw, and the catch below swallows
            // that, so logging and the return still happen.
            val responseData: TjNetResultData<Any>? =responseStr?.let{ Gson().fromJson(it, object : TypeToken<TjNetResultData<Any>>(){}.type) }
            if(null!=responseData&&responseData.code==401){
                val intent= Intent(myApplicationContext,LoginActivity::class.java)
                // The application context is not an activity, so this flag is needed to start an
                // activity from it.
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                myApplicationContext.startActivity(intent)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        Log.e("Http Log : 响应数据：","${response.code}\t${responseStr}")
        Log.e("Http Log : 请求耗时：","${duration}ms")
        return response
    }
}
