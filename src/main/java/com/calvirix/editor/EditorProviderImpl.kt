/*
 * Implements EditorProvider by delegating to FfmpegTools and EditorUtils, passing the top activity
 * from ActivityStack as the context. The FFmpeg jobs report through MovieGeneratorProgressCallback
 * objects that are reduced to the caller's fail and success lambdas, and begin and progress events
 * are dropped. Saving with a watermark chains the two steps, so the album save starts only after
 * the watermarked file is delivered.
 */
package com.calvirix.editor

import com.calvirix.architecture.tools.ActivityStack
import com.calvirix.common.provider.editor.EditorProvider
import com.calvirix.editor.ffmpeg.MovieGeneratorProgressCallback
import com.calvirix.editor.utils.FfmpegTools

import java.io.File

internal class EditorProviderImpl: EditorProvider {

    override fun getVideoInfo(filePath: String?): MutableMap<String, String> {

        // Only height and width are copied out, each as a decimal string, for example a 1920×1080
        // video gives height "1080" and width "1920".
        val videoSize = FfmpegTools.getVideoInfo(ActivityStack.getTopActivity(),filePath)
        val map = HashMap<String,String>()
        map["height"] = videoSize.height.toString()
        map["width"]  = videoSize.width.toString()

        return map
    }

    override fun addWatchMarks(resList: List<List<Int>>, orgFilePath: String, success: (filePath: String) -> Unit) {
        EditorUtils.addWaterMark(resList,orgFilePath,success)
    }

    override fun createSubVideo(
        picPath: String,
        audioPath: String,
        srtPath: String,
        showSubtitle: Boolean,
        videoTime: Float,
        targetPath: String,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        // FfmpegTools takes the subtitle path before the audio path, which is the reverse of this
        // method's parameter order.
        FfmpegTools.createSubVideo(ActivityStack.getTopActivity(),picPath,srtPath,showSubtitle,audioPath,videoTime,targetPath,object:
            MovieGeneratorProgressCallback(){
            override fun onBegin() {

            }
            // The failure code is discarded, and callers learn only that the job failed.
            override fun onFail(code: Int) {
                fail()
            }
            // The produced file and elapsed time are ignored, because the output is already known
            // to the caller as targetPath.
            override fun onFinish(file: File?, millis: Float) {
                success()
            }
            override fun onProgress(progress: Float) {

            }
        })
    }

    override fun mergeSubVideo(
        subVideoListFilePath: String,
        videoTime: Float,
        targetPath: String,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        // The list file path is handed to FfmpegTools unchanged, and the merged result is written
        // to targetPath.
        FfmpegTools.mergeSubVideo(ActivityStack.getTopActivity(),subVideoListFilePath,videoTime,targetPath,object:
            MovieGeneratorProgressCallback(){
            override fun onBegin() {

            }
            override fun onFail(code: Int) {
               fail()
            }
            override fun onFinish(file: File?, millis: Float) {
                success()
            }
            override fun onProgress(progress: Float) {

            }
        })
    }



    override fun savaToAlbum(orgFilePath:String,rename:Boolean,newName:String?, call: (type: Int) -> Unit) {
        // The method name savaToAlbum is kept as the interface declares it.
        EditorUtils.saveToAlbum(orgFilePath,rename,newName,call)
    }

    /**
     * The watermarked file is saved without renaming, and the save runs only if addWatchMarks
     * reports success.
     */
    override fun saveToAlbumHasWaterMark(resList: List<List<Int>>, orgFilePath: String, call: (type: Int) -> Unit) {
        // 加水印后再保存到相册
        addWatchMarks(resList,orgFilePath) { filePath ->
            EditorUtils.saveToAlbum(filePath,false,null,call)
        }
    }
}
