/*
 * Downloads a URL into a directory as a new file with the given extension, off the main thread.
 */
package com.calvirix.transfer_file

import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

object DownloadUtil {
    private val client by lazy { OkHttpClient() }

    suspend fun downloadFile(url: String, dir: String, ext: String): File = withContext(Dispatchers.IO) {
        FileUtils.createOrExistsDir(dir)
        val file = File(dir, "${System.currentTimeMillis()}.$ext")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download failed: ${response.code}")
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        file
    }
}
