/*
 * Declares the HTTP operations that requests go through: GET, POST, PUT, DELETE and file upload,
 * each giving the response body as a String. The suspend methods return once the body is ready,
 * while the Async methods return a Deferred that the caller must await.
 */
package com.tj.library.core.net

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody

/**
 * @ClassName        TjNetApi
 */
interface TjNetApi {

    suspend fun get(url:String, params:Map<String,Any?>? = null, header:Map<String,Any?>? = null):String

    fun getAsync(url:String, params:Map<String,Any?>? = null, header:Map<String,Any?>? = null):Deferred<String>

    suspend fun post(url:String, jsonBody:String? = null, header:Map<String,Any?>? = null):String

    suspend fun post(url:String, body:RequestBody):String

    /**
     * 底层网络框架对于Json进行封装默认为json格式
     */
    fun postAsync(url:String, jsonBody:String? = null, header:Map<String,Any?>? = null):Deferred<String>

    /**
     * This overload has the same shape as the jsonBody one, so a call with only url, or a bare
     * null second argument, cannot choose between them. Name the argument, for example params =
     * null.
     */
    suspend fun post(url:String, params:Map<String,Any?>? = null, header:Map<String,Any?>? = null):String

    fun postAsync(url:String, params:Map<String,Any?>? = null, header:Map<String,Any?>? = null):Deferred<String>

    suspend fun put(url:String, params:Map<String,Any?>? = null, header:Map<String,Any?>? = null):String

    suspend fun put(url:String, body:RequestBody):String

    suspend fun delete(url:String, params:Map<String,Any?>? = null, header:Map<String,Any?>? = null):String

    suspend fun uploadFile(url:String, fileList:Map<String, RequestBody>):String

}
