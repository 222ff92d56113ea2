/*
 * Implements EditorProvider by delegating to EditorUtils and FfmpegTools. Album saves go through
 * EditorUtils.saveToAlbum, which reports 1 or 0. Watermarked saves first render a new file through
 * EditorUtils.addWaterMark and then save that file. Video work passes the top activity from
 * ActivityStack to FfmpegTools and turns its progress callback into plain success and fail
 * lambdas.
 */
package com.pribevia.haoying.video.edit

import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.pribevia.haoying.video.edit.utils.FfmpegTools
import com.pribevia.haoying.video.edit.api.MovieGeneratorProgressCallback
import com.calvirix.architecture.tools.ActivityStack
import java.io.File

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

    /**
     * Only height and width are copied, as decimal strings under the keys "height" and "width".
     */
    override fun getVideoInfo(filePath: String?): MutableMap<String, String> {
        val videoInfo = FfmpegTools.getVideoInfo(ActivityStack.getTopActivity(), filePath)
        val map = HashMap<String, String>()
        map["height"] = videoInfo.height.toString()
        map["width"] = videoInfo.width.toString()
        return map
    }

    override fun createSubVideo(
        picPath: String, audioPath: String, srtPath: String, showSubtitle: Boolean,
        videoTime: Float, targetPath: String, fail: () -> Unit, success: () -> Unit
    ) {
        // FfmpegTools takes srtPath and showSubtitle before audioPath, so the order differs from
        // this method's parameters.
        FfmpegTools.createSubVideo(ActivityStack.getTopActivity(), picPath, srtPath, showSubtitle, audioPath, videoTime, targetPath, callback(fail, success))
    }

    override fun mergeSubVideo(subVideoListFilePath: String, videoTime: Float, targetPath: String, success: () -> Unit, fail: () -> Unit) {
        // This method lists success before fail, while callback takes fail first.
        FfmpegTools.mergeSubVideo(ActivityStack.getTopActivity(), subVideoListFilePath, videoTime, targetPath, callback(fail, success))
    }

    override fun savaToAlbum(orgFilePath: String, rename: Boolean, newName: String?, call: (Int) -> Unit) {
        // 重命名时先复制为新名字（未给名字则用时间戳）再保存
        val path = if (rename) {
            // With orgFilePath /a/b/v.mp4 and newName "x", the target is /a/b/x.mp4; with a null
            // newName it is the current milliseconds plus ".mp4".
            val file = File(File(orgFilePath).parentFile, (newName ?: "${System.currentTimeMillis()}") + "." + File(orgFilePath).extension)
            // If the target is the source itself, no copy is made; otherwise copyTo overwrites any
            // file already at that name.
            if (file.absoluteFile == File(orgFilePath).absoluteFile) file.absolutePath
            else File(orgFilePath).copyTo(file, true).absolutePath
        } else orgFilePath
        EditorUtils.saveToAlbum(path, call)
    }

    /**
     * Begin and progress events are dropped; onFinish calls success whatever file or time it gets,
     * and onFail calls fail whatever code it gets.
     */
    private fun callback(fail: () -> Unit, success: () -> Unit) = object : MovieGeneratorProgressCallback() {
        override fun onBegin() {}
        override fun onProgress(progress: Float) {}
        override fun onFinish(file: File?, millis: Float) = success()
        override fun onFail(code: Int) = fail()
    }
}
