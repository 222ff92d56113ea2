/*
 * Lets the user pick media from the Matisse gallery, optionally sends the pick through a crop or
 * trim screen, and returns the outcome to the caller as a result intent. onCreate turns the
 * requested mime-type code into a Matisse type set and asks for storage permission. The permission
 * callback opens Matisse with request code 1. onActivityResult then returns several picks at once,
 * or sends a single pick to dispatchImage or dispatchVideo. Those either answer at once or start
 * PictureCropActivity (code 2), VideoTrimActivity (code 3) or VideoCropMainActivity (code 4),
 * whose results come back through onActivityResult and are repackaged under the RES_ keys.
 */
package com.calvirix.mediaselector

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.common.ui.PermissionDialog
import com.calvirix.editor.VideoCropMainActivity
import com.calvirix.mediaselector.crop_image.PictureCropActivity
import com.calvirix.videotrim.VideoTrimActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

import java.io.IOException

class SelectMediaActivity : AppCompatActivity() {

    /**
     * ARG_ keys are read from the launching intent, RES_ keys are written into the returned
     * intent, and the MIME_ values are the codes accepted under ARG_INT_MIME_TYPE.
     */
    companion object {
        const val ARG_INT_MIME_TYPE = "mimeType"
        const val ARG_BOOL_NEED_TRIM_TIME = "needTrim"
        const val ARG_BOOL_NEED_CROP_FRAME = "needCrop"
        const val ARG_STR_CROP_RATIO_MODE = "cropImageRatioMode"
        const val ARG_BOOL_SHOW_RATIO = "showRatio"
        const val ARG_INT_MAX_FRAME_SIZE = "maxFrameSize"
        const val ARG_LONG_MIN_DURATION_MS = "minVideoDuration"
        const val ARG_LONG_MAX_DURATION_MS = "maxVideoDuration"
        const val ARG_BOOL_ONLY_RESULT_TRIM_INFO = "onlyResultTrimInfo"
        const val ARG_BOOL_ONLY_RESULT_CROP_BOUND = "onlyResultBound"
        const val ARG_BOOL_ONLY_RESULT_REF = "onlyResultRef"
        const val ARG_INT_SELECT_MAX = "selectMax"

        const val RES_STR_MEDIA_PATH = "mediaPath"
        const val RES_LIST_STR_MEDIA_PATH = "mediaPaths"
        const val RES_SER_RECT_AREA = "rectArea"
        const val RES_LONG_TRIM_START = "trimStart"
        const val RES_LONG_TRIM_END = "trimEnd"

        /**
         * onCreate maps each code to a Matisse set. A missing extra defaults to MIME_ALL, and an
         * unlisted code such as 9 also falls back to all types.
         */
        const val MIME_IMAGE_AND_VIDEO = 6
        const val MIME_IMAGE = 1
        const val MIME_IMAGE_ONLY_GIF = 2
        const val MIME_IMAGE_EXCLUDE_GIF = 3
        const val MIME_VIDEO = 4
        const val MIME_VIDEO_ONLY_MP4 = 7
        const val MIME_ALL = 5

        private fun showMatisse(
            activity: SelectMediaActivity,
            mediaType: Set<MimeType>,
            maxSelect: Int,
            permissionResult: Int?
        ) {
            // Only an explicit PERMISSION_DENIED stops the flow, and a null or any other result
            // opens the gallery. On denial the activity finishes without calling setResult, so the
            // caller receives RESULT_CANCELED.
            val permissionDenied = PermissionDialog.PERMISSION_DENIED
            if (permissionResult != null && permissionResult == permissionDenied) {
                ToastUtils.showLong("请给予存储权限用来访问相册")
                activity.finish()
            } else {
                // Request code 1 must match the first branch of onActivityResult. Thumbnails are
                // drawn at half scale, and the original-size option is turned off.
                Matisse.from(activity)
                    .choose(mediaType, false)
                    .showSingleMediaType(true)
                    .countable(true)
                    .maxSelectable(maxSelect)
                    .originalEnable(false)
                    .imageEngine(GlideEngine())
                    .thumbnailScale(0.5f)
                    .theme(com.zhihu.matisse.R.style.Matisse_Zhihu)
                    .forResult(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, code 3 (MIME_IMAGE_EXCLUDE_GIF) yields MimeType.ofPhoto(), while code 7
        // restricts the videos to MP4 alone.
        val mimeType = when(intent.getIntExtra(ARG_INT_MIME_TYPE, MIME_ALL)) {
            MIME_IMAGE -> {
                MimeType.ofImage()
            }
            MIME_IMAGE_ONLY_GIF -> {
                MimeType.ofGif()
            }
            MIME_IMAGE_EXCLUDE_GIF -> {
                MimeType.ofPhoto()
            }
            MIME_VIDEO -> {
                MimeType.ofVideo()
            }
            MIME_ALL -> {
                MimeType.ofAll()
            }
            MIME_IMAGE_AND_VIDEO -> {
                // The set returned by ofVideo() is extended in place with the ofPhoto() types, so
                // one set covers both kinds.
                val mimeSet = MimeType.ofVideo()
                mimeSet.addAll(MimeType.ofPhoto())
                mimeSet
            }
            MIME_VIDEO_ONLY_MP4 -> {
                MimeType.ofVideo(MimeType.MP4)
            }
            else -> {
                MimeType.ofAll()
            }
        }
        // Defaults to 1. onActivityResult reads the same extra again to choose between a list
        // result and a single result.
        val maxSelect = intent.getIntExtra(ARG_INT_SELECT_MAX, 1)
        // Nothing is shown until checkPermission invokes the callback, and the gallery opens only
        // from inside that callback.
        requestStoragePermission(mimeType, maxSelect)
    }

    /**
     * Read lazily from the launching intent on first use. When true, the crop screens are started
     * even without ARG_BOOL_NEED_CROP_FRAME, and only a rectangle is returned instead of a file
     * path.
     */
    private val onlyResultBoundLazy = lazy {
        intent.getBooleanExtra(ARG_BOOL_ONLY_RESULT_CROP_BOUND, false)
    }

    private val onlyResultBound by onlyResultBoundLazy

    /**
     * When true, a video always goes through the trim screen, and only the trim start and end
     * values are returned.
     */
    private val onlyResultTrimLazy = lazy {
        intent.getBooleanExtra(ARG_BOOL_ONLY_RESULT_TRIM_INFO, false)
    }

    private val onlyResultTrimInfo by onlyResultTrimLazy

    private fun requestStoragePermission(mimeTypeSet: Set<MimeType>, selectMax: Int) {
        PermissionDialog.checkPermission(this,
            "我们需要调用您的存储权限，用来访问相册"
        ) { result ->
            showMatisse(this, mimeTypeSet, selectMax, result)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen or missing data finishes without setting a result, whichever request
        // code was involved.
        if (resultCode == RESULT_OK && data != null) {
            // When true, callers get content URI strings instead of absolute paths of copies made
            // in FileManager.cacheDir.
            val onlyResultRef = intent.getBooleanExtra(ARG_BOOL_ONLY_RESULT_REF, false)

            when(requestCode) {
                1 -> {
                    val result = Matisse.obtainResult(data)
                    if (result.isNullOrEmpty()) {
                        finish()
                    } else {
                        val selectMax = intent.getIntExtra(ARG_INT_SELECT_MAX, 1)
                        // When selectMax is above 1, every pick goes into a list under
                        // RES_LIST_STR_MEDIA_PATH, and crop and trim are skipped even if only one
                        // item was chosen.
                        if (selectMax > 1) {
                            val resultData = Intent()
                            val returnPaths = ArrayList<String>()
                            for (resultUri in result) {
                                if (onlyResultRef) {
                                    returnPaths.add(resultUri.toString())
                                } else {
                                    // Each URI is copied in selection order, so the list order
                                    // matches the order in which items were picked.
                                    returnPaths.add(UriExtUtils.copyUri2Cache(resultUri, FileManager.cacheDir).absolutePath)
                                }
                            }
                            resultData.putExtra(RES_LIST_STR_MEDIA_PATH, returnPaths)
                            setResult(RESULT_OK, resultData)
                            finish()
                        } else {
                            // Only the first URI is used. It is treated as an image only when its
                            // string starts with the MediaStore external images URI, and any other
                            // URI takes the video path.
                            val selectedUri = result[0]
                            val resourceType = selectedUri.toString()
                            val imageResourceType = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()
                            if (resourceType.startsWith(imageResourceType)) {
                                dispatchImage(selectedUri)
                            } else {
                                dispatchVideo(selectedUri)
                            }
                        }
                    }
                }
                // Handles the picture crop result. The float rectangle is rounded outward, so
                // (10.2, 5.7, 99.1, 50.0) becomes (10, 5, 100, 50), and a missing rectangle is
                // returned as an empty Rect.
                2 -> {
                    val returnIntent = Intent()
                    if (onlyResultBound) {
                        val bound = data.getParcelableExtra("cropRect") as? RectF
                        val rect = if (bound != null) {
                            Rect().apply {
                                bound.roundOut(this)
                            }
                        } else {
                            Rect()
                        }
                        returnIntent.putExtra(RES_SER_RECT_AREA, rect)
                    } else {
                        returnIntent.putExtra(RES_STR_MEDIA_PATH, data.getStringExtra("pictureCropPath"))
                    }
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                // Handles the trim result. Missing start or end values are returned as 0.
                3 -> {
                    val returnIntent = Intent()
                    if (onlyResultTrimInfo) {
                        returnIntent.putExtra(RES_LONG_TRIM_START, data.getLongExtra("startTrim", 0))
                        returnIntent.putExtra(RES_LONG_TRIM_END, data.getLongExtra("endTrim", 0))
                    } else {
                        returnIntent.putExtra(RES_STR_MEDIA_PATH, data.getStringExtra("trimVideoPath"))
                    }
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                // Handles the video crop result. The Rect is forwarded as received, so it may be
                // null, unlike the code 2 branch, which substitutes an empty Rect.
                4 -> {
                    val returnIntent = Intent()
                    if (onlyResultBound) {
                        val bound = data.getParcelableExtra("cropArea") as? Rect
                        returnIntent.putExtra(RES_SER_RECT_AREA, bound)
                    } else {
                        returnIntent.putExtra(RES_STR_MEDIA_PATH, data.getStringExtra("cropVideoPath"))
                    }
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                else -> {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    private fun dispatchImage(uri: Uri) {
        // The crop screen is opened when a crop was requested or when only the bounds are wanted.
        // The ratio mode is forwarded only if the caller supplied it, and the show-ratio flag
        // defaults to true.
        if (intent.getBooleanExtra(ARG_BOOL_NEED_CROP_FRAME, false) || onlyResultBound) {
            val cropIntent = Intent(this, PictureCropActivity::class.java)
            cropIntent.putExtra("resourceUri", uri.toString())
            if (intent.hasExtra(ARG_STR_CROP_RATIO_MODE)) {
                cropIntent.putExtra("pictureRatio", intent.getStringExtra(ARG_STR_CROP_RATIO_MODE))
            }
            cropIntent.putExtra("pictureCROPMODEL", intent.getBooleanExtra(ARG_BOOL_SHOW_RATIO, true))
            cropIntent.putExtra("justOnlyBound", onlyResultBound)
            startActivityForResult(cropIntent, 2)
        } else {
            // Without cropping, the image is returned straight away, either as its URI string or
            // as the path of a cache copy.
            val onlyResultRef = intent.getBooleanExtra(ARG_BOOL_ONLY_RESULT_REF, false)
            val resultIntent = Intent()
            if (onlyResultRef) {
                resultIntent.putExtra(RES_STR_MEDIA_PATH, uri.toString())
            } else {
                val cacheFile = UriExtUtils.copyUri2Cache(uri, FileManager.cacheDir)
                resultIntent.putExtra(RES_STR_MEDIA_PATH, cacheFile.absolutePath)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun dispatchVideo(uri: Uri) {
        val needTrim = intent.getBooleanExtra(ARG_BOOL_NEED_TRIM_TIME, false)
        val needCrop = intent.getBooleanExtra(ARG_BOOL_NEED_CROP_FRAME, false)
        val maxDuration = intent.getLongExtra(ARG_LONG_MAX_DURATION_MS, -1)
        // The player is prepared synchronously only to read the clip duration. A format it cannot
        // open raises IOException, which shows a toast and finishes without a result.
        val mp = MediaPlayer()
        try {
            mp.setDataSource(this, uri)
            mp.prepare()
        } catch (e: IOException) {
            ToastUtils.showLong("不支持的视频格式，请重新选择")
            mp.release()
            finish()
            return
        }
        val duration = mp.duration.toLong()
        mp.release()
        // Trimming takes priority over cropping. With maxDuration 15000 and a 20000 ms clip, the
        // trim screen opens even if needTrim is false. A maxDuration of -1 means no limit, and a
        // video sent to trim is never sent to crop.
        if (needTrim || (maxDuration != (-1L) && duration > maxDuration) || onlyResultTrimInfo) {
            val trimIntent = Intent(this, VideoTrimActivity::class.java)
            trimIntent.putExtra("videoUri", uri.toString())
            if (maxDuration != (-1L)) {
                trimIntent.putExtra("maxTime", maxDuration)
            }
            // The minimum duration is forwarded only when the caller set it.
            if (intent.hasExtra(ARG_LONG_MIN_DURATION_MS)) {
                trimIntent.putExtra("minTime", intent.getLongExtra(ARG_LONG_MIN_DURATION_MS, 60_000))
            }
            if (onlyResultTrimInfo) {
                trimIntent.putExtra("onlyInfoResult", true)
            }
            // This flag is always sent, whichever trim options the caller chose.
            trimIntent.putExtra("noTrimIfNoChanged", true)
            startActivityForResult(trimIntent, 3)
        } else if (needCrop || onlyResultBound){
            val cropIntent = Intent(this, VideoCropMainActivity::class.java)
            cropIntent.putExtra("videoUri", uri.toString())
            if (intent.hasExtra(ARG_INT_MAX_FRAME_SIZE)) {
                cropIntent.putExtra("maxLimit", intent.getIntExtra(ARG_INT_MAX_FRAME_SIZE, -1))
            }
            if (intent.hasExtra(ARG_STR_CROP_RATIO_MODE)) {
                cropIntent.putExtra("ratio", intent.getStringExtra(ARG_STR_CROP_RATIO_MODE))
            }
            if (onlyResultBound) {
                cropIntent.putExtra("justInfo", true)
            }
            startActivityForResult(cropIntent, 4)
        } else {
            // With neither trim nor crop, the video is returned straight away, in the same way as
            // an uncropped image.
            val onlyResultRef = intent.getBooleanExtra(ARG_BOOL_ONLY_RESULT_REF, false)
            val resultIntent = Intent()
            if (onlyResultRef) {
                resultIntent.putExtra(RES_STR_MEDIA_PATH, uri.toString())
            } else {
                val cacheFile = UriExtUtils.copyUri2Cache(uri, FileManager.cacheDir)
                resultIntent.putExtra(RES_STR_MEDIA_PATH, cacheFile.absolutePath)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
}
