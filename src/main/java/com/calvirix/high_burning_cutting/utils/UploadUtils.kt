/*
 * Uploads a local file: asks the server for an upload token and key, then sends the file under that key. The answer
 * is the key and the file's address, or null when either step fails.
 */
package com.calvirix.high_burning_cutting.utils

import com.calvirix.high_burning_cutting.net.suspendHighBurningInterface
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object UploadUtils {
    data class UploadResult(val key: String, val url: String)

    suspend fun upload(path: String): UploadResult? = withContext(Dispatchers.IO) {
        runCatching {
            suspendHighBurningInterface {
                val token = getUploadToken().data ?: return@suspendHighBurningInterface null
                val file = File(path)
                upload(
                    token.token.orEmpty().toRequestBody(),
                    token.key.orEmpty().toRequestBody(),
                    MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
                ).data
            }
        }.getOrNull()
    }
}
