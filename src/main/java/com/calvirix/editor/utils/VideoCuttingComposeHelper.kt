/*
 * Crops a video to a rectangle (its sides made even, as the encoder needs) with FFmpeg on a worker thread,
 * scaled down so that its longer side is at most the limit (none when the limit is not above 0), and reports
 * start, progress, success and failure on the main thread.
 */
package com.calvirix.editor.utils

import android.graphics.Rect
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.calvirix.editor.thread.UiThreadExecutor
import io.reactivex.schedulers.Schedulers

class VideoCuttingComposeHelper(private val videoPath: String, private val rect: Rect, private val limitSize: Int) {

    interface CallBack {
        fun onStart()
        fun onProgress(progress: Float)
        fun onSuccess(path: String)
        fun onFailed()
    }

    fun compose(callBack: CallBack) {
        callBack.onStart()
        val dstPath = VideoCropFileManager.getExternalCacheFilePath(System.currentTimeMillis().toString(), ".mp4")
        var filter = "crop=${rect.width() / 2 * 2}:${rect.height() / 2 * 2}:${rect.left}:${rect.top}"
        if (limitSize > 0 && maxOf(rect.width(), rect.height()) > limitSize) {
            filter += if (rect.width() >= rect.height()) ",scale=$limitSize:-2" else ",scale=-2:$limitSize"
        }
        Schedulers.io().scheduleDirect {
            var durationMs = 0
            Config.enableLogCallback { message ->
                DURATION.find(message.text)?.destructured?.let { (h, m, s) ->
                    durationMs = ((h.toInt() * 60 + m.toInt()) * 60 * 1000 + s.toFloat() * 1000).toInt()
                }
            }
            Config.enableStatisticsCallback { statistics ->
                if (durationMs > 0) {
                    val progress = (statistics.time.toFloat() / durationMs).coerceAtMost(1f)
                    UiThreadExecutor.runTask("", { callBack.onProgress(progress) }, 0)
                }
            }
            val result = FFmpeg.execute(arrayOf("-i", videoPath, "-vf", filter, "-y", dstPath))
            Config.enableLogCallback(null)
            Config.enableStatisticsCallback(null)
            UiThreadExecutor.runTask("", { if (result == 0) callBack.onSuccess(dstPath) else callBack.onFailed() }, 0)
        }
    }

    private companion object {
        val DURATION = Regex("Duration: (\\d+):(\\d+):([\\d.]+)")
    }
}
