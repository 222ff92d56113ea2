/*
 * Request body that writes param as JSON through Gson and declares the JSON content type. putParam
 * builds param up key by key as a map.
 */
package com.calvirix.architecture.network

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body sent as JSON: param, or the map that putParam fills.
 */
class JsonBody : RequestBody() {

    var param: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun putParam(key: String, value: Any?) {
        // If param holds no map yet, a new HashMap replaces it, dropping any earlier non-map
        // value.
        val map = param as? MutableMap<String, Any?> ?: HashMap<String, Any?>().also { param = it }
        map[key] = value
    }

    override fun contentType(): MediaType = "application/json;charset=utf-8".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        // A null param is written as an empty object.
        sink.writeUtf8(Gson().toJson(param ?: emptyMap<String, Any>()))
    }
}
