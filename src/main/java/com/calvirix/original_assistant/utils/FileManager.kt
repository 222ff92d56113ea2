/*
 * The folders of the original assistant under the app's files and cache: installed effect packages
 * and temporary files such as the compiled video. Each is created when asked for.
 */
package com.calvirix.original_assistant.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileManager {
    private fun dir(parent: File, name: String) = File(parent, "original_assistant/$name").also { FileUtils.createOrExistsDir(it) }

    fun getAssetDir(): File = dir(Utils.getApp().filesDir, "asset")

    fun getTempCacheDir(): File = dir(Utils.getApp().cacheDir, "temp")
}
