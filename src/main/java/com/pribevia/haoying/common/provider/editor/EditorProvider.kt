package com.pribevia.haoying.common.provider.editor

import com.calvirix.architecture.provider.ModuleProvider

interface EditorProvider : ModuleProvider {
    fun getVideoInfo(filePath: String?): MutableMap<String, String>

    /**
     * Callbacks default to no-ops, so callers may omit them and ignore the outcome.
     */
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
}
