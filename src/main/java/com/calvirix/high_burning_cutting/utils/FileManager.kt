/*
 * Per-task storage under the app's files directory, plus a scratch folder in the external cache. Each getter creates
 * its directory on demand.
 */
package com.calvirix.high_burning_cutting.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileManager {
    fun getTaskDir(taskId: String): File = File(File(Utils.getApp().filesDir, "high-burning"), taskId).apply {
        FileUtils.createOrExistsDir(this)
    }

    /**
     * 任务对应的配置文件
     */
    fun getTaskConfigFile(taskId: String): File = File(getTaskDir(taskId), "config.json")

    fun getTempCacheDir(): File = File(Utils.getApp().externalCacheDir, "file_cache").apply {
        FileUtils.createOrExistsDir(this)
    }
}
