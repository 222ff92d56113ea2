/*
 * Where the video crop screen writes its frames and results: the app's external cache.
 */
package com.calvirix.editor.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object VideoCropFileManager {
    fun getExternalCacheFilePath(name: String, suffix: String): String {
        val dir = File(Utils.getApp().externalCacheDir ?: Utils.getApp().cacheDir, "video_crop")
        FileUtils.createOrExistsDir(dir)
        return File(dir, name + suffix).absolutePath
    }
}
