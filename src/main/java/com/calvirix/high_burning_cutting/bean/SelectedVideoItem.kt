/*
 * One picked video: its address, its cover, the key that finds repeats (md5) and the imported file's key.
 */
package com.calvirix.high_burning_cutting.bean

import com.blankj.utilcode.util.FileUtils

data class SelectedVideoItem(val video: String, val cover: String, val md5: String, val videoMd5: String) {
    val videoName: String get() = FileUtils.getFileName(video)
}
