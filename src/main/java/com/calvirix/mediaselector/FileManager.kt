/*
 * Where the media selector puts the copies and crops it hands back: a folder in the app's cache.
 */
package com.calvirix.mediaselector

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileManager {
    val cacheDir: File
        get() = File(Utils.getApp().cacheDir, "media_selector").apply { FileUtils.createOrExistsDir(this) }
}
