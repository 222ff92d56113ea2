/*
 * Burns image marks into a video with ffmpeg and copies local media files into the shared
 * MediaStore collections. addWaterMark works out where each mark goes from the video's size. It
 * writes each raw resource to the cache for ffmpeg, shows a progress dialog, and reports the
 * output path or null. saveToAlbum picks the image, audio or video collection from the file's
 * extension, inserts a record, streams the file into it and reports 1 or 0. Both methods take
 * their Context from the top activity in ActivityStack.
 */
package com.pribevia.haoying.video.edit

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.pribevia.haoying.common.tools.Utils
import com.pribevia.haoying.video.edit.api.MovieGeneratorProgressCallback
import com.pribevia.haoying.video.edit.bean.PicLayoutInfo
import com.pribevia.haoying.video.edit.dialog.DownLoadDialog
import com.pribevia.haoying.video.edit.utils.FfmpegTools
import com.pribevia.haoying.video.edit.utils.FileManager
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.calvirix.architecture.tools.ActivityStack
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object EditorUtils {

    fun addWaterMark(
        marks: List<List<Int>>,
        url: String, call: (String?) -> Unit
    ) {
        // With no top activity, call gets null at once, and no dialog or ffmpeg work starts.
        val activity = ActivityStack.getTopActivity() ?: return call(null)
        val dialog = DownLoadDialog(activity, null)
        val videoInfo = FfmpegTools.getVideoInfo(activity, url)
        val picInfos = getPicLayoutInfos(marks, videoInfo)
        // ffmpeg reads each mark from a file
        picInfos.forEach {
            // The path is keyed by resId, so marks with the same resource share one file, and each
            // run overwrites it.
            it.path = FileManager.get().fileCacheDirectory + "/mark_${it.resId}.png"
            activity.resources.openRawResource(it.resId).use { res -> FileIOUtils.writeFileFromIS(it.path, res) }
        }
        // outPath is fixed before the work runs; onFinish reports it rather than the File that
        // ffmpeg passes back.
        val outPath = FileManager.newFileInOutCacheDir(".mp4")
        dialog.show()
        FfmpegTools.addPicInVideo(activity, url, picInfos, outPath, 0f, object : MovieGeneratorProgressCallback() {
            override fun onBegin() {}

            override fun onProgress(progress: Float) {
                // progress is a fraction scaled to percent, e.g. 0.42 shows 42.
                dialog.setProgress((progress * 100).toInt())
            }

            override fun onFinish(file: File?, duration: Float) {
                dialog.dismiss()
                call(outPath)
            }

            override fun onFail(errcode: Int) {
                dialog.dismiss()
                call(null)
            }
        })
    }

    /**
     * Each inner list is [layout, resId], and it needs at least two items. Layout 0 stretches the
     * mark to the full video width, centred vertically. Layout 1 shrinks it by
     * Utils.waterPrintScale and sets it 30 px in from the right and bottom. Other layout values
     * add nothing.
     */
    private fun getPicLayoutInfos(
        marks: List<List<Int>>,
        videoInfo: FfmpegTools.FfmpegVideoInfo
    ): ArrayList<PicLayoutInfo> {
        val picInfos = ArrayList<PicLayoutInfo>()
        marks.forEach {
            val picInf = PicLayoutInfo(it[1])
            when (it[0]) {
                0 -> {
                    //居中
                    val picWidth = videoInfo.width.toFloat()
                    // Height keeps the mark's aspect ratio: a 200x100 mark on a 1080-wide video
                    // gets picHeight 540.
                    val picHeight = picInf.picRawHeight * picWidth / picInf.picRawWidth
                    // picWidth equals the video width here, so x is always 0.
                    val x = videoInfo.width - picWidth
                    // For a 1920-tall video and picHeight 540, y = (1920 - 540) / 2 = 690.
                    val y = (videoInfo.height - picHeight) / 2
                    picInf.scale(picWidth / picInf.picRawWidth)
                    picInf.offset(x.toInt(), y.toInt())
                    picInfos.add(picInf)
                }
                1 -> {
                    //底部右对齐
                    val picWidth = videoInfo.width.toFloat() / Utils.waterPrintScale
                    // For a 1080x1920 video with waterPrintScale 4, a 200x100 mark becomes
                    // 270x135. It is then placed at x 1080-270-30 = 780 and y 1920-135-30 = 1755.
                    val picHeight = picInf.picRawHeight * picWidth / picInf.picRawWidth
                    val x = videoInfo.width - picWidth
                    val y = videoInfo.height - picHeight - 30f
                    picInf.scale(picWidth / picInf.picRawWidth)
                    picInf.offset((x - 30f).toInt(), y.toInt())
                    picInfos.add(picInf)
                }
            }
        }
        return picInfos
    }

    /**
     * Sizes one mark like layout 0, but y puts the mark's bottom edge on the video's bottom edge.
     */
    private fun getFullScreenPicLayoutInfo(
        logoResId: Int,
        videoInfo: FfmpegTools.FfmpegVideoInfo
    ): ArrayList<PicLayoutInfo> {
        val picInfos = ArrayList<PicLayoutInfo>()
        val picInf = PicLayoutInfo(logoResId)
        val picWidth = videoInfo.width.toFloat()
        val picHeight = picInf.picRawHeight * picWidth / picInf.picRawWidth
        val x = videoInfo.width - picWidth
        val y = videoInfo.height - picHeight
        picInf.scale(picWidth / picInf.picRawWidth)
        picInf.offset(x.toInt(), y.toInt())
        picInfos.add(picInf)
        return picInfos
    }

    fun saveToAlbum(orgFilePath: String, call: (Int) -> Unit) {

        // With no top activity, the method returns without ever invoking call.
        val context = ActivityStack.getTopActivity()?.applicationContext ?: return
        val type: String
        val collection: Uri
        var outFile: OutputStream? = null
        var inChannel: InputStream? = null
        val isSuc: Boolean
        val fileName = FileUtils.getFileName(orgFilePath)
        val fileExt = FileUtils.getFileExtension(orgFilePath)
        // A path without an extension throws rather than reporting 0.
        if (TextUtils.isEmpty(fileExt)) {
            throw IllegalArgumentException("没有后缀的文件请使用完整的copyPrivateToPublic方法")
        }
        // The !! throws if MimeTypeMap knows no type for the extension.
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt)!!
        // Only image/, audio/ and video/ types are accepted; e.g. "mp4" maps to video/mp4 and goes
        // to the Video collection, and any other type throws.
        collection = when {
            type.startsWith("image") -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            type.startsWith("audio") -> {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            type.startsWith("video") -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            else -> {
                throw IllegalArgumentException("不能确定文件的存储类型，请使用完整的copyPrivateToPublic方法")
            }
        }
        // If the path or the file name is empty, nothing is written and call is never invoked.
        if (!TextUtils.isEmpty(orgFilePath) && !TextUtils.isEmpty(fileName)) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.TITLE, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, type)
            val contentResolver: ContentResolver = context.contentResolver
            //插入一条记录，然后获得对应的Uri
            val uri = contentResolver.insert(collection, contentValues)
            isSuc = try {
                //输入输出流
                inChannel = FileInputStream(File(orgFilePath))
                if (uri != null) {
                    outFile = contentResolver.openOutputStream(uri)
                }
                if (outFile != null) {
                    val buffer = ByteArray(4096)
                    var read: Int
                    // Copies in 4096-byte chunks until read returns -1.
                    while (inChannel.read(buffer).also { read = it } != -1) {
                        outFile.write(buffer, 0, read)
                    }
                }
                // The result is true only if a stream was opened and the whole copy ran without an
                // IOException.
                outFile != null
            } catch (e: IOException) {
                // On an IOException, including a missing source file, the inserted row is deleted
                // so no empty entry stays in the collection.
                uri?.let { contentResolver.delete(it, null, null) }
                false
            } finally {
                //关闭流
                try {
                    // Errors while closing are ignored and do not change isSuc.
                    inChannel?.close()
                    outFile?.close()
                } catch (e: IOException) { }
            }
            // call gets 1 on success and 0 on failure; EditorProviderImpl passes these codes on
            // unchanged.
            if (isSuc) {
                call(1)
            } else {
                call(0)
            }
        }
    }

}
