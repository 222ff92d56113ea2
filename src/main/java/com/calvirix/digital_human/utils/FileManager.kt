/*
 * Where a digital-human task's files sit: one folder per task in the app's files (draft.json, the background, the
 * mask video, human.mp4 and the cached subtitle.json), and a cache folder for passing files.
 */
package com.calvirix.digital_human.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileManager {
    val tempCacheDir: File
        get() = File(Utils.getApp().cacheDir, "digital_human").apply { FileUtils.createOrExistsDir(this) }

    @JvmName("tempCacheDirFile")
    fun getTempCacheDir(): File = tempCacheDir

    fun getTaskDir(taskId: String): File =
        File(Utils.getApp().filesDir, "digital_human/$taskId").apply { FileUtils.createOrExistsDir(this) }

    fun getDraftFile(taskId: String) = File(getTaskDir(taskId), "draft.json")

    fun getTaskBgFile(taskId: String) = File(getTaskDir(taskId), "bg.mp4")

    fun getTaskMaskFile(taskId: String) = File(getTaskDir(taskId), "mask.mp4")

    fun getHumanFile(taskId: String) = File(getTaskDir(taskId), "human.mp4")

    fun getSubtitleFile(taskId: String) = File(getTaskDir(taskId), "subtitle.json")
}
