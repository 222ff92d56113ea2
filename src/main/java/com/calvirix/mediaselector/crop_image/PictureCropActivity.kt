/*
 * Crops a picture: shows it with a crop frame of the given ratio (the ratio choices shown when asked), and
 * returns either the frame in picture pixels ("cropRect") or the path of the cropped picture ("pictureCropPath").
 */
package com.calvirix.mediaselector.crop_image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.editor.view.VideoCropView
import com.calvirix.mediaselector.FileManager
import com.calvirix.mediaselector.R
import java.io.File

/**
 * Reads its inputs from intent extras. resourceUri is required. pictureRatio defaults to "FREE".
 * pictureCROPMODEL shows the ratio row and defaults to true. justOnlyBound returns only the frame
 * and defaults to false.
 */
class PictureCropActivity : AppCompatActivity() {

    private lateinit var cropView: VideoCropView
    /**
     * Holds the decoded full-size picture so that confirm can cut from it. It is set only after a
     * successful decode.
     */
    private var picture: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_selector_act_picture_crop)
        cropView = findViewById(R.id.cropView)
        val uri = intent.getStringExtra("resourceUri")
        // The uri is first copied into the selector's cache folder, and the copy is decoded from
        // its file path. A missing extra or a file that doesn't decode gives null.
        val bitmap = uri?.let { BitmapFactory.decodeFile(UriExtUtils.copyUri2Cache(Uri.parse(it), FileManager.cacheDir).absolutePath) }
        if (bitmap == null) {
            // The activity finishes here without setting a result, so the caller gets
            // RESULT_CANCELED.
            ToastUtils.showShort("文件打开失败")
            finish()
            return
        }
        picture = bitmap
        cropView.setCropRatio(intent.getStringExtra("pictureRatio") ?: "FREE")
        cropView.setFrameBitmap(bitmap)
        val ratios = findViewById<View>(R.id.ll_ratio)
        ratios.visibility = if (intent.getBooleanExtra("pictureCROPMODEL", true)) View.VISIBLE else View.GONE
        // Each ratio button passes its view tag to the crop view as the ratio string, the same
        // form that pictureRatio takes.
        for (id in listOf(R.id.tv_ratio_free, R.id.tv_ratio_1_1, R.id.tv_ratio_4_3, R.id.tv_ratio_3_4, R.id.tv_ratio_16_9, R.id.tv_ratio_9_16)) {
            val tv = findViewById<TextView>(id)
            tv.onClick { cropView.setCropRatio(tv.tag.toString()) }
        }
        findViewById<View>(R.id.close).onClick { finish() }
        findViewById<View>(R.id.confirm).onClick { confirm() }
    }

    private fun confirm() {
        // Only the first crop rect is used. Its integer coordinates are treated as picture pixels,
        // the same ones that createBitmap takes below.
        val rect = cropView.cropRectList[0]
        val result = Intent()
        if (intent.getBooleanExtra("justOnlyBound", false)) {
            // In bound-only mode the frame is returned as a RectF and no file is written.
            result.putExtra("cropRect", RectF(rect))
        } else {
            val cropped = Bitmap.createBitmap(picture!!, rect.left, rect.top, rect.width(), rect.height())
            // Naming the file by the current time in milliseconds keeps successive crops from
            // overwriting each other.
            val file = File(FileManager.cacheDir, "crop_${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality value of 100 has no effect.
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
            result.putExtra("pictureCropPath", file.absolutePath)
        }
        setResult(RESULT_OK, result)
        finish()
    }
}
