/*
 * Implements the library's network API on top of TJApi. Each method converts its arguments into
 * the form Retrofit expects and forwards them to the matching TJApi method. Maps of Any? are
 * flattened to String maps with toString, JSON strings become application/json bodies, and file
 * maps become multipart parts. Retrofit is looked up on every access from the singleton manager's
 * config, so that config must be set first.
 */
package com.tj.library.retrofit

import com.tj.library.core.net.TjNetApi

import java.util.WeakHashMap

import kotlinx.coroutines.Deferred

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit

class TJRetrofitNetHandler : TjNetApi {
    /**
     * Throws IllegalArgumentException when no config is set. Otherwise it uses the config's
     * retrofit; when that is null, getDefaultRetrofit builds one and stores it, so later accesses
     * reuse it.
     */
    private val retrofit: Retrofit
        get() {
            val netConfig = TjRetrofitNetManager.instance.netConfigOrNull
                    ?: throw  IllegalArgumentException("tj netConfig is not config,please check")

            return netConfig.retrofit ?: netConfig.getDefaultRetrofit()
        }

    /**
     * Each access calls retrofit.create, so every request gets a new proxy.
     */
    private val tjApi: TJApi get() = retrofit.create(TJApi::class.java)

    /**
     * The header map as sent; null values are left out, since a header has no null value.
     */
    private fun Map<String, Any?>?.toHeaders(): Map<String, String> =
        this?.filterValues { it != null }?.mapValues { it.value.toString() } ?: emptyMap()

    override suspend fun get(url: String, params: Map<String, Any?>?, header: Map<String, Any?>?): String {
        val map = WeakHashMap<String, String>()
        // A null value is written as the string "null" because toString is called on it, whereas
        // post and postAsync drop null values.
        params?.forEach { (t, u) ->
            map[t] = u.toString()
        }
        return tjApi.get(url, map, header.toHeaders())
    }

    override suspend fun put(url: String, params: Map<String, Any?>?, header: Map<String, Any?>?): String {
        val map = WeakHashMap<String, String>()
        // As in get, null values become "null", and all entries are sent in the query string of
        // the PUT.
        params?.forEach { (t, u) ->
            map[t] = u.toString()
        }
        return tjApi.put(url, map, header.toHeaders())
    }

    override suspend fun delete(url: String, params: Map<String, Any?>?, header: Map<String, Any?>?): String {
        val map = WeakHashMap<String, String>()
        // Same conversion as get, so null values are sent as "null" in the DELETE query string.
        params?.forEach { (t, u) ->
            map[t] = u.toString()
        }
        return tjApi.delete(url, map, header.toHeaders())
    }

    override fun getAsync(url: String, params: Map<String, Any?>?, header: Map<String, Any?>?): Deferred<String> {
        val map = WeakHashMap<String, String>()
        params?.forEach { (t, u) ->
            map[t] = u.toString()
        }
        return tjApi.getAsync(url, map, header.toHeaders())
    }

    override suspend fun post(url: String, params: Map<String, Any?>?, header: Map<String, Any?>?): String {
        val map = WeakHashMap<String, String>()
        params?.forEach { (t, u) ->
            if (u != null) map[t] = u.toString()
        }
        return tjApi.post(url, map, header.toHeaders())
    }

    override suspend fun post(url: String, jsonBody: String?, header: Map<String, Any?>?): String {

        // A null jsonBody sends the empty object {} as application/json.
        val body =
                jsonBody?.toRequestBody("application/json".toMediaTypeOrNull())
                        ?: "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return tjApi.post(url, body, header.toHeaders())
    }

    override suspend fun put(url: String, body: RequestBody): String {
        return tjApi.put(url, body)
    }

    override suspend fun post(url: String, body: RequestBody): String {
        return tjApi.post(url, body)
    }

    override fun postAsync(url: String, params: Map<String, Any?>?, header: Map<String, Any?>?): Deferred<String> {
        val map = WeakHashMap<String, String>()
        params?.forEach { (t, u) ->
            if (u != null) map[t] = u.toString()
        }
        return tjApi.postAsync(url, map, header.toHeaders())
    }

    override fun postAsync(url: String, jsonBody: String?, header: Map<String, Any?>?): Deferred<String> {
        val body =
                jsonBody?.toRequestBody("application/json".toMediaTypeOrNull())
                        ?: "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return tjApi.postAsync(url, body, header.toHeaders())
    }

    // Every entry becomes a part named by its key, and all of them are uploaded
    override suspend fun uploadFile(url: String, fileList: Map<String, RequestBody>): String {
        // Each part's file name is the current time in milliseconds as a string, so parts created
        // in the same millisecond share a name.
        val files = arrayListOf<MultipartBody.Part>().apply {
            fileList.forEach {
                add(MultipartBody.Part.createFormData(
                        it.key,
                        System.currentTimeMillis().toString(),
                        it.value
                ))
            }
        }
        return tjApi.uploadFile(url, files)
    }
}
