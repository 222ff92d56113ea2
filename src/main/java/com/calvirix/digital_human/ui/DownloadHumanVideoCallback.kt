/*
 * Receives the downloaded human video for ComposeActivity. On failure or a null file it shows a
 * toast and finishes the activity. On success it renames the timestamped download to human.mp4 in
 * the same directory and calls addHumanClip.
 */
package com.calvirix.digital_human.ui

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.common.tools.download.CallBackUtil
import com.calvirix.digital_human.bean.Draft
import java.io.File
import okhttp3.Call

class DownloadHumanVideoCallback(
    private val activity: ComposeActivity,
    private val humanFile: File,
    private val draft: Draft,
    destDir: String,
    destFileName: String
) : CallBackUtil.CallBackFile(destDir, destFileName) {

    override fun onFailure(call: Call?, e: Exception?) {
        ToastUtils.showLong("数字人资源读取失败")
        activity.finish()
    }

    override fun onResponse(file: File?) {
        if (file == null) {
            ToastUtils.showLong("数字人资源读取失败")
            activity.finish()
            return
        }
        // 重命名
        FileUtils.rename(humanFile, "human.mp4")

        // 处理数字人资源
        activity.addHumanClip(draft)
    }
}
