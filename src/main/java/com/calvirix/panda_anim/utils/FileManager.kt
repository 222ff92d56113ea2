/*
 * The folders of the animation module under the app's files and cache: default role assets, saved
 * scene materials and temporary files. Each is created when asked for.
 */
package com.calvirix.panda_anim.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileManager {
    private fun dir(parent: File, name: String) = File(parent, "panda_anim/$name").also { FileUtils.createOrExistsDir(it) }

    val roleDir: File get() = dir(Utils.getApp().filesDir, "role")

    val sceneDir: File get() = dir(Utils.getApp().filesDir, "scene")

    @get:JvmName("tempCacheDirValue")
    val tempCacheDir: File get() = dir(Utils.getApp().cacheDir, "temp")

    fun getTempCacheDir() = tempCacheDir
}
