/*
 * Retrofit multipart POST to v1/upload that sends one file part and returns the wrapped response
 * as a Deferred.
 */
package com.app.petfans.ext

import com.app.petfans.bean.TjNetResultData
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {
    @Multipart
    @POST("v1/upload")
    fun uploadFileAsync(@Part file: MultipartBody.Part): Deferred<TjNetResultData<Any>>
}
