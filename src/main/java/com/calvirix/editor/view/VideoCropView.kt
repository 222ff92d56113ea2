/*
 * The crop screens' view: shows the video's first frame (grabbed with FFmpeg), or a picture, and a crop frame
 * over it, which the finger moves. The frame is kept in video pixels: it starts at the caller's rectangle, or as the
 * largest one of the chosen ratio, centred and scaled by initialFrameScale; compose crops the video to it.
 */
package com.calvirix.editor.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.editor.utils.VideoCropFfmpegTools
import com.calvirix.editor.utils.VideoCuttingComposeHelper
import java.io.File

/**
 * The crop frame is kept in the picture's own pixels, not in view pixels, so its value does not
 * depend on the view's size. Only dispatchDraw and onTouchEvent convert between the two, through
 * scale().
 */
class VideoCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * resetFrame reads this on each reset and uses it exactly as given, in picture pixels. Set it
     * before setCropRatio or setFrameBitmap, because a later change has no effect until the next
     * reset.
     */
    var initialFrameRect: RectF? = null
    /**
     * This is the share of the ratio-fitted size that the default frame takes. For example, 0.8
     * turns a 1080-pixel square into an 864-pixel one.
     */
    var initialFrameScale = 1f
    /**
     * This is a lower bound for each side of the default frame. It is multiplied by the screen
     * density but never exceeds the fitted side, and 0 sets no bound.
     */
    var minFrameSizeInDp = 0

    private val frameView = ImageView(context)
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // Converts 2 dp into screen pixels.
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Width over height of the frame. A value of 0 means free, and the frame is then fitted to the
     * whole picture.
     */
    private var ratio = 0f
    private var videoPath: String? = null
    private var framePath: String? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private val frame = RectF()
    /**
     * Last touch position in view pixels. It is updated on every event, so each move is measured
     * from the event before it.
     */
    private var lastX = 0f
    private var lastY = 0f

    /** The crop frame in video pixels; empty before a video is loaded. */
    val cropRectList: List<Rect>
        get() = if (videoWidth == 0) emptyList() else listOf(Rect().also { frame.round(it) })

    init {
        setWillNotDraw(false)
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // FIT_CENTER scales the picture by the smaller of the two axis ratios and centres it.
        // scale() and the offsets in dispatchDraw both rely on this.
        frameView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /** "FREE" or "w:h". */
    fun setCropRatio(cropRatio: String) {
        // "FREE" splits into one part, so ratio becomes 0. "16:9" gives 16/9, about 1.78. Parts
        // that are not numbers make toFloat throw.
        val parts = cropRatio.split(":")
        ratio = if (parts.size == 2) parts[0].toFloat() / parts[1].toFloat() else 0f
        resetFrame()
    }

    fun initVideoByURI(videoUri: String) {
        val uri = Uri.parse(videoUri)
        // A file URI gives its path, and a content URI is copied into the cache's video_crop
        // folder. Any other string is taken as a file path as it is. A null path returns before
        // any field changes.
        val path = when (uri.scheme) {
            "file" -> uri.path
            "content" -> UriExtUtils.copyUri2Cache(uri, File(context.cacheDir, "video_crop")).absolutePath
            else -> videoUri
        } ?: return
        videoPath = path
        val png = VideoCropFfmpegTools.getVideoFrameWithFfmpegInCurThread(path)
        framePath = png
        // If the grabbed frame cannot be decoded, videoPath and framePath are already set, but the
        // picture and frame stay as they were.
        setFrameBitmap(BitmapFactory.decodeFile(png) ?: return)
    }

    /** Shows the picture to crop; the frame is kept in its pixels. */
    fun setFrameBitmap(bitmap: Bitmap) {
        videoWidth = bitmap.width
        videoHeight = bitmap.height
        frameView.setImageBitmap(bitmap)
        resetFrame()
    }

    private fun resetFrame() {
        // Until a picture is loaded, calls only keep their settings. The frame is built once
        // setFrameBitmap supplies the size.
        if (videoWidth == 0) return
        val initRect = initialFrameRect
        if (initRect != null) {
            frame.set(initRect)
        } else {
            var w = videoWidth.toFloat()
            var h = videoHeight.toFloat()
            if (ratio > 0f) {
                // Example: for a 1920x1080 picture with ratio 1, 1920/1080 = 1.78 > 1, so w
                // becomes 1080. With scale 0.8 the side is 864, and the frame is centred at 528,
                // 108, 1392, 972.
                if (w / h > ratio) w = h * ratio else h = w / ratio
            }
            val min = minFrameSizeInDp * resources.displayMetrics.density
            w = maxOf(w * initialFrameScale, minOf(min, w))
            h = maxOf(h * initialFrameScale, minOf(min, h))
            frame.set((videoWidth - w) / 2, (videoHeight - h) / 2, (videoWidth + w) / 2, (videoHeight + h) / 2)
        }
        invalidate()
    }

    /** View pixels per video pixel, with the frame picture drawn centred. */
    private fun scale() = minOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn before a picture is loaded or before layout, because scale() has no
        // usable value then.
        if (videoWidth == 0 || width == 0) return
        val s = scale()
        // Example: a 1920x1080 picture in a 1080x1080 view gives s = 0.5625, dx = 0 and dy =
        // 236.25. dy is the height of each empty band above and below the picture.
        val dx = (width - videoWidth * s) / 2
        val dy = (height - videoHeight * s) / 2
        // The outline is drawn after the children, so it sits on top of the picture.
        canvas.drawRect(dx + frame.left * s, dy + frame.top * s, dx + frame.right * s, dy + frame.bottom * s, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while there is no picture lets the touch go to other views.
        if (videoWidth == 0) return false
        if (event.action == MotionEvent.ACTION_MOVE) {
            val s = scale()
            // The finger's move is converted to picture pixels and clamped so the frame stays
            // inside the picture. Example: with left 528 and right 1392 on a 1920-wide picture at
            // s = 0.5625, a 1000-pixel drag becomes 1778 picture pixels and is cut to 528.
            val moveX = ((event.x - lastX) / s).coerceIn(-frame.left, videoWidth - frame.right)
            val moveY = ((event.y - lastY) / s).coerceIn(-frame.top, videoHeight - frame.bottom)
            frame.offset(moveX, moveY)
            invalidate()
        }
        // The position is stored on every action, so the first move after a touch-down is measured
        // from the touch point.
        lastX = event.x
        lastY = event.y
        // Claiming every event keeps the later move events coming to this view.
        return true
    }

    fun compose(activity: Activity, limitSize: Int, callBack: VideoCuttingComposeHelper.CallBack) {
        val path = videoPath
        // This is the frame rounded to whole picture pixels, or null when no picture is loaded.
        val rect = cropRectList.getOrNull(0)
        // Each of these cases fails at once on the caller's thread, before any work is scheduled.
        if (path == null || rect == null || activity.isFinishing) {
            callBack.onFailed()
            return
        }
        VideoCuttingComposeHelper(path, rect, limitSize).compose(callBack)
    }

    fun release() {
        frameView.setImageDrawable(null)
        // Only the grabbed frame file is deleted; the video itself is left alone.
        framePath?.let { File(it).delete() }
    }
}
