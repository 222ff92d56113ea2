/*
 * Downloads a number of a material's clips (its baseUrl + n + ".mp4", n taken in turn over the
 * material's count) one after another, where the callback says, and hands the files on.
 */
package com.pribevia.haoying.main.utils

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.pribevia.haoying.main.bean.DeCompressVideoMaterial
import com.pribevia.haoying.main.bean.DeCompressVideoSubmitResp
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class MultiDownloadManager(
    private val requestCount: Int,
    private val material: DeCompressVideoMaterial,
    private val submitResp: DeCompressVideoSubmitResp,
    private val callback: Callback,
) {
    interface Callback {
        fun targetPath(index: Int): String
        fun onSuccess(files: List<String>)
        fun onFailure()
    }

    fun download() {
        val files = arrayListOf<String>()
        for (i in 0 until requestCount) {
            val url = "${material.baseUrl}${i % material.count.coerceAtLeast(1)}.mp4"
            val target = File(callback.targetPath(i))
            FileUtils.createOrExistsDir(target.parentFile)
            val ok = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use {
                    it.isSuccessful && FileIOUtils.writeFileFromIS(target, it.body!!.byteStream())
                }
            }.getOrDefault(false)
            if (!ok) {
                callback.onFailure()
                return
            }
            files.add(target.absolutePath)
        }
        callback.onSuccess(files)
    }

    companion object {
        private val client by lazy { OkHttpClient() }

        /**
         * Adds a file to a list in ffmpeg's concat form.
         */
        fun writeMaterialData(listPath: String, path: String) {
            FileIOUtils.writeFileFromString(listPath, "file '$path'\n", true)
        }
    }
}
