package com.pribevia.haoying.video.edit

import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.pribevia.haoying.video.edit.utils.FfmpegTools
import com.calvirix.architecture.tools.ActivityStack

class EditorProviderImpl: EditorProvider {

    override fun savaToAlbum(orgFilePath: String, call: (Int) -> Unit) {
        EditorUtils.saveToAlbum(orgFilePath, call)
    }

    override fun saveToAlbumHasWaterMark(resList: List<List<Int>>, orgFilePath: String, call: (Int) -> Unit) {
        addWatchMarks(resList, orgFilePath) { filePash ->
            if (filePash != null) {
                EditorUtils.saveToAlbum(filePash, call)
            } else {
                call(0)
            }
        }
    }

    override fun addWatchMarks(resList: List<List<Int>>, orgFilePath: String, success: (String?) -> Unit) {
        EditorUtils.addWaterMark(resList, orgFilePath, success)
    }

    override fun getVideoInfo(filePath: String?): MutableMap<String, String> {
        // The top activity serves as the context. Width and height come back as decimal strings
        // under the keys "width" and "height".
        val videoInfo = FfmpegTools.getVideoInfo(ActivityStack.getTopActivity(), filePath)
        val map = HashMap<String, String>()
        map["height"] = videoInfo.height.toString()
        map["width"] = videoInfo.width.toString()
        return map
    }

}
