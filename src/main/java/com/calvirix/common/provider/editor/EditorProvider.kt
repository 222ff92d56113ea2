/*
 * Declares the video editing contract behind a module provider: build a clip from a picture, audio
 * and subtitle file, merge clips listed in a file, read video info, and save to the album with or
 * without watermarks. Results return only through callbacks, which default to empty lambdas.
 */
package com.calvirix.common.provider.editor

import com.calvirix.architecture.provider.ModuleProvider

interface EditorProvider : ModuleProvider {

    /**
     * Both callbacks take no arguments, so the clip written to targetPath is the only output.
     */
    fun createSubVideo(
      picPath: String,
      audioPath: String,
      srtPath: String,
      showSubtitle: Boolean,
      videoTime: Float,
      targetPath: String,
      fail: () -> Unit = {},
      success: () -> Unit = {}
    )

    fun mergeSubVideo(
      subVideoListFilePath: String,
      videoTime: Float,
      targetPath: String,
      fail: () -> Unit = {},
      success: () -> Unit = {}
    )

    /**
     * 获取视频文件的信息
     */
    fun getVideoInfo(filePath: String?): Map<String, String>

    fun addWatchMarks(
      resList: List<List<Int>>,
      orgFilePath: String,
      success: (String) -> Unit = {}
    )

    fun savaToAlbum(
      orgFilePath: String,
      rename:Boolean,
      newName: String?,
      call: (Int) -> Unit = {}
    )

    fun saveToAlbumHasWaterMark(
      resList: List<List<Int>>,
      orgFilePath: String,
      call: (Int) -> Unit = {}
    )
}
