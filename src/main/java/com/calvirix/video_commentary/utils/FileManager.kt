/*
 * Resolves per-task storage under the app's internal files directory, plus a scratch folder in the
 * external cache. Each getter creates its directory on demand, so callers always get a path whose
 * parent exists. One taskId maps to one folder holding its config, video and caption files.
 */
package com.calvirix.video_commentary.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileManager {
    /**
     * 获取任务目录
     * 包含：
     * 1.视频文件
     * 2.配置文件
     * 3.字幕文件
     */
    fun getTaskDir(taskId: String): File = File(File(Utils.getApp().filesDir, "video-commentary"), taskId).apply {
        FileUtils.createOrExistsDir(this)
    }

    /**
     * 任务对应的解说配置文件
     */
    fun getTaskConfigFile(taskId: String): File = File(getTaskDir(taskId), "config.json")

    /**
     * 任务对应的视频文件
     */
    fun getTaskVideoFile(taskId: String): File = File(getTaskDir(taskId), "video.mp4")

    /**
     * 任务对应的字幕文件
     */
    fun getTaskCaptionFile(taskId: String): File = File(getTaskDir(taskId), "roleCaption.json")

    fun getTempCacheDir(): File {
        return File(Utils.getApp().externalCacheDir, "file_cache").apply {
            // The async extractors in MediaUtils write their temporary MP3 and PCM outputs here.
            FileUtils.createOrExistsDir(this)
        }
    }
}
