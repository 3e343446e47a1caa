/*
 * Declares the Retrofit endpoints the handler calls. Each one takes a full or relative @Url, so
 * one interface serves any path under the configured base URL. Every call returns the raw response
 * body as a String through the scalars converter added in TJNetRetrofitConfig. Suspend variants
 * return it directly, while the Async variants wrap it in a Deferred through the coroutine call
 * adapter. The overloads differ in how arguments travel: form fields, multipart parts, a raw body
 * or query parameters.
 */
package com.tj.library.retrofit

import java.util.WeakHashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface TJApi {

    /**
     * Params are sent as form-encoded body fields, and each entry of the header map becomes a
     * request header.
     */
    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap params: WeakHashMap<String, String>? = null, @HeaderMap headers: Map<String, String> = emptyMap()): String

    @FormUrlEncoded
    @POST
    fun postAsync(@Url url: String, @FieldMap params: WeakHashMap<String, String>? = null, @HeaderMap headers: Map<String, String> = emptyMap()): Deferred<String>

    @Multipart
    @POST
    suspend fun post(@Url url: String,  @Part parts: List<MultipartBody.Part>): String

    @Multipart
    @POST
    fun postAsync(@Url url: String,  @Part parts: List<MultipartBody.Part>): Deferred<String>

    @POST
    suspend fun post(@Url url: String,  @Body body: RequestBody, @HeaderMap headers: Map<String, String> = emptyMap()): String

    @POST
    fun postAsync(@Url url: String,  @Body body: RequestBody, @HeaderMap headers: Map<String, String> = emptyMap()): Deferred<String>

    /**
     * Unlike post, this PUT puts the params map in the query string, not in the body.
     */
    @PUT
    suspend fun put(@Url url: String, @QueryMap params: WeakHashMap<String, String>, @HeaderMap headers: Map<String, String> = emptyMap()): String

    @PUT
    suspend fun put(@Url url: String, @Body body: RequestBody): String

    @GET
    suspend fun get(@Url url: String, @QueryMap params: WeakHashMap<String, String>, @HeaderMap headers: Map<String, String> = emptyMap()): String

    @GET
    fun getAsync(@Url url: String): Deferred<String>

    @GET
    suspend fun get(@Url url: String): String

    @GET
    fun getAsync(@Url url: String, @QueryMap params: WeakHashMap<String, String>, @HeaderMap headers: Map<String, String> = emptyMap()): Deferred<String>

    @DELETE
    suspend fun delete(@Url url: String, @QueryMap params: WeakHashMap<String, String>, @HeaderMap headers: Map<String, String> = emptyMap()): String

    /**
     * Here params go in the query string, while the parts make up the multipart body.
     */
    @Multipart
    @POST
    fun uploadFileAsync(
            @Url url: String,
            @QueryMap params: WeakHashMap<String, String>,
            @Part file: List<MultipartBody.Part>): Deferred<String>

    @Multipart
    @POST
    suspend fun uploadFile(
            @Url url: String,
            @Part file: List<MultipartBody.Part>): String
}
