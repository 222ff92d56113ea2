package com.calvirix.digital_human.utils

import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File

object ResourceUtils {

    /**
     * A black 720x1280 picture, the mask layer's ground; made once in the cache.
     */
    fun getBlackImagePath(): String {
        val file = File(FileManager.tempCacheDir, "black.png")
        if (!file.exists()) {
            FFmpeg.execute(arrayOf("-f", "lavfi", "-i", "color=c=black:s=720x1280", "-frames:v", "1", "-y", file.absolutePath))
        }
        return file.absolutePath
    }
}
