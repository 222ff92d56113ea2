package com.calvirix.editor

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import android.provider.MediaStore.Video.Media
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.tools.ActivityStack
import com.calvirix.common.tools.Utils
import com.calvirix.common.ui.PermissionDialog
import com.calvirix.editor.bean.PicLayoutInfo
import com.calvirix.editor.dialog.DownLoadDialog
import com.calvirix.editor.utils.FfmpegTools
import com.calvirix.editor.utils.MediaUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stateless helpers that work against the activity currently on top of ActivityStack, so callers
 * need a live activity on the stack; saveToAlbum dereferences it with !! before asking for
 * permission.
 */
object EditorUtils {

    /**
     * Each inner list of marks is read as a mode followed by a picture value, and the video at url
     * is probed through FfmpegTools so that its width and height can drive the layout.
     */
    fun addWaterMark(marks: List<List<Int>>, url : String, call: (String) -> Unit) {
        DownLoadDialog(ActivityStack.topActivity, null)
        val info = FfmpegTools.getVideoInfo(ActivityStack.topActivity, url)
        layoutPics(marks, info)

    }

    /**
     * Produces one PicLayoutInfo per mark, scaled and offset in video pixel coordinates; marks
     * whose first element is neither 0 nor 1 add nothing, and every mark needs at least two
     * elements or it[1] throws.
     */
    private fun layoutPics(marks: List<List<Int>>, videoInfo : FfmpegTools.FfmpegVideoInfo) : ArrayList<PicLayoutInfo>{
        val result = ArrayList<PicLayoutInfo>()
        marks.forEach {
            // The raw picture width and height used by both branches below come from the
            // PicLayoutInfo built from the second element.
            val info = PicLayoutInfo(it[1])
            when(it[0]){
                // 右下角水印
                1 -> {
                    //图片在原本值基础上缩小一定倍数
                    val picShowWidth = videoInfo.width / Utils.waterPrintScale
                    //根据图片比例计算出显示高度
                    val picShowHeight = picShowWidth * info.picRawHeight / info.picRawWidth
                    // The watermark width is the video width divided by Utils.waterPrintScale, and
                    // its height keeps the picture's aspect ratio; for a 1920-high video and a
                    // shown height of 135, top is 1920 - 135 - 30 = 1755.
                    val left =  videoInfo.width - picShowWidth
                    val value = 30f //边距
                    val top = videoInfo.height - picShowHeight - value
                    //缩放比例
                    info.scale(picShowWidth / info.picRawWidth)
                    // The 30-pixel margin is also taken off the left edge, so the picture sits 30
                    // px in from both the right and bottom edges of the frame.
                    info.offset((left - value).toInt(),top.toInt())
                    result.add(info)
                }
                // 图片铺满视频宽度并垂直居中
                0 -> {
                    // For a 1080x1920 video and a 200x100 picture, the shown height is 1080 * 100
                    // / 200 = 540, left is 1080 - 1080 = 0 and top is (1920 - 540) / 2 = 690.
                    val picShowWidth = videoInfo.width.toFloat()
                    //根据图片比例计算出显示高度
                    val picShowHeight = picShowWidth * info.picRawHeight / info.picRawWidth
                    val left =  videoInfo.width - picShowWidth
                    val top = (videoInfo.height - picShowHeight) / 2
                    //缩放比例
                    info.scale(picShowWidth / info.picRawWidth)
                    info.offset(left.toInt(), top.toInt())
                    result.add(info)
                }
            }
        }
        return result
    }



    /**
     * Reports through call: -1 when the file is larger than the free space on the filesystem
     * holding the app's files directory, 1 after a successful copy and 0 when the copy fails. The
     * size check runs before any permission prompt, and call is not invoked when permission is
     * denied.
     */
    fun saveToAlbum(orgFilePath: String, rename: Boolean, newName: String?, call: (Int) -> Unit) {
        Log.w("EditorUtils", "saveToAlbum() org: $orgFilePath, rename: $rename, newName: $newName")
        if (File(orgFilePath).length() > FileUtils.getFsAvailableSize(
                com.blankj.utilcode.util.Utils.getApp().filesDir.absolutePath
            )
        ) {
            call(-1)
            return
        }

        // The dialog hands back a result code, and saveToAlbumImpl treats every value except
        // PERMISSION_DENIED, null included, as granted.
        PermissionDialog.checkPermission(
            ActivityStack.topActivity!!,
            "我们需要调用您的存储权限，用来保存到相册"
        ) { resultCode ->
            saveToAlbumImpl(orgFilePath, rename, newName, call, resultCode)
        }
    }

    private fun saveToAlbumImpl(
        orgFilePath: String,
        rename: Boolean,
        newName: String?,
        call: (Int) -> Unit,
        resultCode: Int?
    ) {
        if (resultCode != PermissionDialog.PERMISSION_DENIED) {
            val ext = FileUtils.getFileExtension(orgFilePath)
            // The extension is required because it determines both the MIME type and the media
            // collection the file goes into.
            if (TextUtils.isEmpty(ext)) throw IllegalArgumentException("没有后缀的文件请使用完整的copyPrivateToPublic方法")
            val context =
                ActivityStack.topActivity?.applicationContext ?: return

            // With rename and an empty newName, the name becomes the app name, "_", the current
            // millis and the extension. A non-empty newName is used exactly as given, without an
            // extension appended. Without rename, the original file name is kept.
            val displayName = (if (rename) {
                if (newName.isNullOrEmpty()) {
                    AppUtils.getAppName() + "_" + System.currentTimeMillis() + "." + ext
                } else {
                    newName
                }
            } else {
                FileUtils.getFileName(orgFilePath)
            })

            val mime =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)!!
            val uri: Uri
            // Only image, audio and video MIME types map to a collection; any other type throws
            // before anything is written.
            uri = when {
                mime.startsWith("image") -> {
                    Images.Media.EXTERNAL_CONTENT_URI
                }
                mime.startsWith("audio") -> {
                    Audio.Media.EXTERNAL_CONTENT_URI
                }
                mime.startsWith("video") -> {
                    Video.Media.EXTERNAL_CONTENT_URI
                }
                else -> {
                    throw IllegalArgumentException("不能确定文件的存储类型，请使用完整的copyPrivateToPublic方法")
                }
            }

            Log.w(
                "EditorUtils",
                "saveToAlbum() ext: $ext, mime: $mime, displayName: $displayName, uri: $uri"
            )
            // This early return leaves call uninvoked.
            if (TextUtils.isEmpty(orgFilePath) || TextUtils.isEmpty(displayName)) return
            val t = System.currentTimeMillis()

            val values = ContentValues()
            values.put(Media.DATE_TAKEN, 0)
            values.put(Media.DISPLAY_NAME, displayName)
            values.put(Media.TITLE, displayName)
            // These columns hold seconds, so the millis are divided by 1000; for example, 5123 ms
            // is stored as 5.
            values.put(Media.DATE_ADDED, t / 1000)
            values.put(Media.DATE_MODIFIED, t / 1000)
            values.put(Media.MIME_TYPE, mime)
            values.put(Media.SIZE, FileUtils.getFileLength(orgFilePath))
            // The duration column is filled only for video and audio, using MediaUtils' value
            // divided by 1000f.
            if (mime.startsWith("video") || mime.startsWith("audio")) {
                val duration = MediaUtils.getMediaDuration(orgFilePath)
                values.put(Media.DURATION, duration / 1000f)
            }

            var dst: String? = null
            // From API 29 on, a row is inserted first to get a content Uri, and the bytes are
            // streamed through the resolver in 4 KB chunks. Below 29, the file is written directly
            // and the row is inserted afterwards.
            if (Build.VERSION.SDK_INT >= 29) {
                val item = context.contentResolver.insert(uri, values)
                try {
                    FileInputStream(orgFilePath).use { fis ->
                        context.contentResolver.openOutputStream(item!!).use { os ->
                            val buffer = ByteArray(4096)
                            var len: Int
                            while (fis.read(buffer).also { len = it } != -1) {
                                os?.write(buffer, 0, len)
                            }
                        }
                    }
                    Log.e("EditorUtils", "saveToAlbum() uri: $uri, sdk >= 29")
                    // The DATA column of the new row is read back to obtain a file path for the
                    // media scan; if no row comes back, dst stays null, the scan is skipped and
                    // call(1) still fires.
                    val cursor = context.contentResolver.query(
                        item!!, arrayOf(Media.DATA),
                        null, null, null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(Media.DATA)
                        val value = cursor.getString(columnIndex)
                        Log.e("EditorUtils", "saveToAlbum() uri: $uri, sdk >= 29, file: $value")
                        dst = value
                    }
                    cursor?.close()
                    call(1)
                } catch (e: IOException) {
                    Log.e("EditorUtils", "saveToAlbum() sdk >= 29 error: " + e.message)
                    call(0)
                }
            } else {
                try {
                    // The target is a fixed folder under DCIM on external storage and is created
                    // when missing; FileOutputStream overwrites an existing file with the same
                    // display name.
                    val file =
                        File(
                            Environment.getExternalStorageDirectory().path + "/DCIM/HaoYing/",
                            displayName
                        )
                    FileUtils.createOrExistsDir(file.parentFile)
                    FileInputStream(orgFilePath).use { fis ->
                        FileOutputStream(file).use { fos ->
                            val buffer = ByteArray(1024)
                            var byteCount: Int
                            while (fis.read(buffer).also { byteCount = it } != -1) {
                                fos.write(buffer, 0, byteCount)
                            }
                        }
                    }
                    values.put(Media.RELATIVE_PATH, "DCIM" + File.separator + "HaoYing")
                    values.put(Media.DATA, file.absolutePath)
                    // The row is inserted only after the copy finishes, so the DATA path it
                    // records points at the complete file.
                    context.contentResolver.insert(uri, values)
                    Log.e(
                        "EditorUtils",
                        "saveToAlbum() uri: " + uri + ", sdk < 29, dst: " + file.absolutePath
                    )
                    dst = file.absolutePath
                    call(1)
                } catch (e: Exception) {
                    Log.e("EditorUtils", "saveToAlbum() sdk < 29 error: " + e.message)
                    call(0)
                }
            }
            // The media scan runs only when a destination path is known, and it starts after call
            // has already reported success.
            if (dst == null) return
            MediaScannerConnection.scanFile(
                context,
                arrayOf(dst),
                arrayOf(mime)
            ) { path, uri -> onScanCompleted(path, uri) }
        } else {
            ToastUtils.showLong("请给予存储权限用来访问相册")
        }
    }

    private fun onScanCompleted(path: String?, uri: Uri?) {
    }
}
