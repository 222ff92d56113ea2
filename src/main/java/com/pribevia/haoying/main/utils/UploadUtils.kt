/*
 * Uploads a local file to the storage that an upload token names: the file goes to urlPre + key
 * with the token, and the callback gets the file's address there or the failure.
 */
package com.pribevia.haoying.main.utils

import com.pribevia.haoying.main.bean.ResponseUploadToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

object UploadUtils {
    private val client by lazy { OkHttpClient() }

    interface UploadCallback {
        fun onSuccess(url: String)
        fun onFailure(msg: String)
    }

    fun upload(path: String, token: ResponseUploadToken, callback: UploadCallback) {
        val key = token.key
        if (key.isNullOrEmpty()) {
            callback.onFailure("no upload key")
            return
        }
        val url = (token.urlPre ?: "") + key
        val request = Request.Builder().url(url)
            .header("Authorization", "UpToken ${token.token}")
            .put(File(path).asRequestBody()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onFailure("${e.message}")

            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) callback.onSuccess(url) else callback.onFailure("${it.code}")
            }
        })
    }
}
