/*
 * Uploads a local file to the storage that the server's upload token names: the file goes to urlPre + key, and the
 * token (with its key) comes back, or null when the token or the upload fails.
 */
package com.calvirix.digital_human.utils

import com.calvirix.digital_human.net.suspendDigitalHumanApi
import com.pribevia.haoying.main.bean.ResponseUploadToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object UploadUtils {
    private val client by lazy { OkHttpClient() }

    suspend fun upload(path: String): ResponseUploadToken? {
        val token = runCatching { suspendDigitalHumanApi(false) { getUploadToken() }.data }.getOrNull() ?: return null
        val key = token.key ?: return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(token.urlPre + key)
                    .header("Authorization", "UpToken ${token.token}")
                    .put(File(path).asRequestBody()).build()
                client.newCall(request).execute().use { it.isSuccessful }
            }.getOrDefault(false)
        }.let { if (it) token else null }
    }
}
