/*
 * Hosts a video crop screen: it reads the launch extras, checks the video URI, sets up a
 * VideoCropView with the optional start frame, scale, minimum size and ratio, then loads the
 * video. The compose button works in one of two ways. In info-only mode it returns the first crop
 * rectangle. Otherwise it runs the crop job, shows progress through the loading dialog holder and
 * returns the output path. Closing returns RESULT_CANCELED, an optional tip dialog opens on start,
 * and the crop view is released in onDestroy.
 */
package com.calvirix.editor

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.pribevia.haoying.common.ui.CommonTipDialog
import com.pribevia.haoying.common.ui.LoadingDialogHolder
import com.calvirix.editor.utils.VideoCuttingComposeHelper
import com.calvirix.editor.view.VideoCropView

class VideoCropMainActivity : AppCompatActivity() {

    /**
     * Intent extra keys that callers use to launch this screen and read its result; the STR_RATIO
     * values are the ratio strings for ARG_STR_VIDEO_CROP_RATIO, with FREE as the default.
     */
    companion object {
        const val ARG_STR_VIDEO_URI = "videoUri"
        const val ARG_BOOL_JUST_INFO = "justInfo"
        const val ARG_TITLE = "titleName"
        const val ARG_INT_MAX_LIMIT = "maxLimit"
        const val ARG_STR_VIDEO_CROP_RATIO = "ratio"
        const val ARG_RECT_SELECTED_AREA = "selectedArea"
        const val ARG_RECT_SELECTED_SCALE = "scaleSelectedArea"
        const val ARG_RECT_MIN_SIZE = "selectAreaMinSize"
        const val ARG_DIALOG_TIP = "dlgDesc"

        const val RES_STR_VIDEO_PATH = "cropVideoPath"
        const val RES_RECT_CROP_AREA = "cropArea"

        const val STR_RATIO_FREE = "FREE"
        const val STR_RATIO_1_1 = "1:1"
        const val STR_RATIO_4_3 = "4:3"
        const val STR_RATIO_3_4 = "3:4"
        const val STR_RATIO_16_9 = "16:9"
        const val STR_RATIO_9_16 = "9:16"
    }

    private var cropView: VideoCropView? = null
    private var composeButton: ImageView? = null
    private var closeButton: ImageView? = null

    internal var loadingDialogHolder: LoadingDialogHolder? = null


    private fun onCloseClick(view: View) {
        // An empty Intent is returned, so the caller sees a cancel that carries no crop data.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.editor_video_crop_activity_main)


        cropView = findViewById(R.id.cropView)
        composeButton = findViewById(R.id.compose)
        closeButton = findViewById(R.id.close)
        val titleView: TextView = findViewById(R.id.tv_title)
        loadingDialogHolder = LoadingDialogHolder(this, this)
        // A missing URI becomes an empty string, so the emptiness check below catches both absent
        // and blank values.
        val videoUri = intent.getStringExtra(ARG_STR_VIDEO_URI) ?: ""
        val title = intent.getStringExtra(ARG_TITLE) ?: "视频编辑"
        val cropRatio = intent.getStringExtra(ARG_STR_VIDEO_CROP_RATIO) ?: STR_RATIO_FREE
        // 1f and -1 act as markers for a missing value; when they come back, the crop view keeps
        // its own defaults.
        val scaleInit = intent.getFloatExtra(ARG_RECT_SELECTED_SCALE, 1f)
        val frameMinSize = intent.getIntExtra(ARG_RECT_MIN_SIZE, -1)
        val dlgDesc = intent.getStringExtra(ARG_DIALOG_TIP)
        val initRect = intent.getParcelableExtra<Rect>(ARG_RECT_SELECTED_AREA)


        // Without a URI there is nothing to load, so the screen closes before any crop view setup.
        if (TextUtils.isEmpty(videoUri)) {
            ToastUtils.showShort("文件打开失败")
            finish()
            return
        }

        // The frame settings are applied before setCropRatio and initVideoByURI run, so they are
        // already set when the video loads.
        if (initRect != null) {
            cropView?.initialFrameRect = RectF(initRect)
        }
        // A scale of exactly 1f is skipped, so passing 1f has the same effect as passing nothing.
        if (scaleInit != 1f) {
            cropView?.initialFrameScale = scaleInit
        }

        if (frameMinSize != -1) {
            cropView?.minFrameSizeInDp = frameMinSize
        }

        cropView?.setCropRatio(cropRatio)

        cropView?.initVideoByURI(videoUri)

        titleView.text = title

        composeButton?.onClick {
            // The flag is read from the launch intent at click time, not in onCreate.
            val justInfo = intent.getBooleanExtra(ARG_BOOL_JUST_INFO, false)
            if (justInfo) {
                // Only the first rectangle in the view's list is returned. If the list is empty or
                // the view is null, the screen still finishes with no result set, which callers
                // receive as RESULT_CANCELED.
                val result = cropView?.cropRectList?.getOrNull(0)
                if (result != null) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra(RES_RECT_CROP_AREA, result)
                    })
                }
                finish()
                return@onClick
            }
            // The limit is passed to compose unchanged, -1 included, when the caller gave none.
            val limitSize = intent.getIntExtra(ARG_INT_MAX_LIMIT, -1)

            cropView?.compose(this@VideoCropMainActivity, limitSize, object :
                    VideoCuttingComposeHelper.CallBack {
                    // On failure only the dialog is dismissed and a toast is shown; the screen
                    // stays open.
                    override fun onFailed() {
                        loadingDialogHolder?.dismissProgressDialog()
                        ToastUtils.showLong("裁剪失败")
                        Log.e("failed", "onFailed: ")
                    }

                    override fun onSuccess(path: String) {
                        loadingDialogHolder?.dismissProgressDialog()
                        setResult(RESULT_OK, Intent().apply { putExtra(RES_STR_VIDEO_PATH, path) })
                        finish()
                        Log.e("success", "onSuccess: $path")
                    }

                    override fun onProgress(progress: Float) {
                        // Progress is treated as a fraction, and the percent is truncated: for
                        // example, 0.375 becomes 37.
                        val percent = (progress * 100).toInt()
                        loadingDialogHolder?.showProgressDialog(false, "视频裁剪中-$percent%")
                    }

                    override fun onStart() {
                        loadingDialogHolder?.showProgressDialog(false, "视频裁剪中")
                    }
                })
        }

        closeButton?.setOnClickListener(::onCloseClick)

        // The tip dialog appears only when the caller passed non-empty text.
        if (!dlgDesc.isNullOrEmpty()) {
            val dialog =
                CommonTipDialog().setContent(dlgDesc).setTitle("温馨提示").setButtonText("知道了")
            dialog.show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        // The crop view is released before super.onDestroy().
        cropView?.release()
        super.onDestroy()
    }
}
