/*
 * Sends each request to the TjNetApi of the net manager set on TJCore and uses Gson to parse
 * response strings into typed objects. The manager is looked up again on every call, and result
 * unwrapping uses that manager's TjNetResultHandle. Until the manager is configured, every request
 * and defaultHandle throws.
 */
package com.tj.library.core.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.TJCore
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody

/**
 * @ClassName        TjNetUtil
 */
object TjNetUtil {
    //获取请求
    suspend fun get(url:String, params:Map<String,Any>? = null, header:Map<String,Any>? = null):String = netApi.get(url,params,header)
    //删除请求
    suspend fun delete(url:String, params:Map<String,Any>? = null, header:Map<String,Any>? = null):String = netApi.delete(url,params,header)

    fun getAsync(url: String,
                 params: Map<String, Any>? = null,
                 header: Map<String, Any>? = null): Deferred<String> {
        return netApi.getAsync(url, params, header)
    }

    suspend fun post(url: String):String{
        // Naming params picks the map overload of the API, which the jsonBody overload would
        // otherwise make ambiguous.
        return netApi.post(url, params = null)
    }
    suspend fun post(url: String,
                     jsonBody: String? = null,
                     header: Map<String, Any>? = null): String {
       return netApi.post(url, jsonBody, header)
    }
    suspend fun post(url: String,
                     params: Map<String, Any>? = null,
                     header: Map<String, Any>? = null):String {
        return netApi.post(url, params, header)
    }

    /**
     * 以RequestBody提交post请求
     */
    suspend fun post(url:String,body: RequestBody):String{
        return netApi.post(url,body)
    }
    /**
     * 以RequestBody提交put请求
     */
    suspend fun put(url:String,body: RequestBody):String{
        return netApi.put(url,body)
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(url:String, fileList:Map<String, RequestBody>):String{
        return  netApi.uploadFile(url,fileList)
    }

    /**
     * @Description 解析泛型
     */
    inline fun <reified T> String.jsonTo():T {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the reified T with its generic arguments, such as
        // List<Foo>, so Gson builds the full parameterized type.
        return gson.fromJson(this, object : TypeToken<T>() {}.type)
    }

    /**
     * @Description 解析异步的Data
     */
    suspend inline fun <reified T> Deferred<String>.jsonTo():T {
        // Suspends until the deferred request completes; if the request failed, its exception is
        // rethrown here.
        val it = this.await()
        val gson = Gson()
        return gson.fromJson(it, object : TypeToken<T>() {}.type)
    }

    //获取网络请求管理
    private val netManager:TjNetManager<*> get() {
        if(TJCore.instance.tjCoreConfig.netManager == null){
            throw IllegalArgumentException("tj net manager is not config,please check")
        }
        return TJCore.instance.tjCoreConfig.netManager!!
    }
    private val netApi:TjNetApi get() = netManager.netApi
    fun <T>TjNetResult<T>.defaultHandle():T? = netManager.netResultHandler.handleResult(this)

    /**
     * The JvmName is needed because the extension above also compiles to
     * defaultHandle(TjNetResult), and the two would clash on the JVM.
     */
    @JvmName("defaultHandleOf")
    fun <T> defaultHandle(result: TjNetResult<T>): T? = result.defaultHandle()
}
