/*
 * Declares editing operations that other modules reach through ModuleProvider: a string map looked
 * up by file path, album saves with or without watermark resources, and building and merging
 * subtitle clips. Results arrive through callbacks with empty defaults, so callers may omit them.
 */
package com.pribevia.haoying.common.provider.editor

import com.calvirix.architecture.provider.ModuleProvider

interface EditorProvider : ModuleProvider {
    fun getVideoInfo(filePath: String?): MutableMap<String, String>

    fun savaToAlbum(
        orgFilePath: String,
        call: (isSuccess: Int) -> Unit = {},
    )

    fun addWatchMarks(
        resList: List<List<Int>>,
        orgFilePath: String,
        success: (String?) -> Unit = {}
    )

    fun saveToAlbumHasWaterMark(
        resList: List<List<Int>>,
        orgFilePath: String,
        call: (isSuccess: Int) -> Unit = {}
    )

    /**
     * A clip from a picture, an audio and a subtitle file, written to targetPath.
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

    /**
     * Joins the clips that the list file names into targetPath.
     */
    fun mergeSubVideo(
        subVideoListFilePath: String,
        videoTime: Float,
        targetPath: String,
        success: () -> Unit = {},
        fail: () -> Unit = {}
    )

    /**
     * A call with only orgFilePath and a lambda resolves to the first savaToAlbum, because this
     * overload requires rename and newName.
     */
    fun savaToAlbum(
        orgFilePath: String,
        rename: Boolean,
        newName: String?,
        call: (Int) -> Unit = {}
    )
}
