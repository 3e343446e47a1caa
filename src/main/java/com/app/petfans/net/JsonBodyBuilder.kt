/*
 * Collects key/value pairs into one JsonObject, converting each value with Gson, and build
 * serialises it as a UTF-8 JSON request body. Calls chain because add returns the same builder.
 */
package com.app.petfans.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a JSON object request body: strings stay strings, numbers stay numbers, lists and
 * JsonArray stay arrays, null is sent as JSON null.
 */
class JsonBodyBuilder private constructor() {

    companion object {
        fun create(): JsonBodyBuilder = JsonBodyBuilder()
    }

    private val gson = Gson()
    private val json = JsonObject()

    fun add(key: String, value: Any?): JsonBodyBuilder {
        // Adding the same key again replaces the earlier value, as JsonObject keeps one member per
        // name.
        json.add(key, gson.toJsonTree(value))
        return this
    }

    fun build(): RequestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
