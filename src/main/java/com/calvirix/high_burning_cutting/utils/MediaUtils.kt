/*
 * Wraps FFmpeg and the streaming SDK for common media tasks. The three-argument
 * extractAudioByVideo runs the synchronous extraction on an RxJava IO thread, then posts either
 * the success or the failure callback to the main thread. Cover generation seeks to the middle of
 * the media using getMediaDuration, and isImage reads only the file's bounds to tell a picture
 * from other media.
 */
package com.calvirix.high_burning_cutting.utils

import android.graphics.BitmapFactory
import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.Utils
import com.meicam.sdk.NvsStreamingContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object MediaUtils {

    fun extractAudioByVideo(video: String, callback: (String) -> Unit, failed:  () -> Unit) {
        Schedulers.io().scheduleDirect {
            extractAudioAsync(video, callback, failed)
        }
    }

    private fun extractAudioAsync(video: String, call: (String) -> Unit, failed:  () -> Unit) {
        // The current time in milliseconds keeps output names distinct between calls, except for
        // calls made within the same millisecond.
        val audioPath = File(FileManager.getTempCacheDir(), "${System.currentTimeMillis()}.mp3").absolutePath
        val extractSuccess = extractAudioByVideo(video, audioPath)
        AndroidSchedulers.mainThread().scheduleDirect {
            notifyAudioResult(extractSuccess, call, audioPath, failed)
        }
    }

    private fun notifyAudioResult(extractSuccess: Boolean, call: (String) -> Unit, audioPath: String, failed: () -> Unit) {
        if (extractSuccess) {
            call(audioPath)
        } else {
            failed()
        }
    }

    /**
     * 提取视频音频
     *
     * @return 是否处理成功
     */
    fun extractAudioByVideo(video: String, outPath: String): Boolean {
        // -vn drops the video, -acodec libmp3lame encodes the audio stream as MP3, and -y
        // overwrites outPath; only the FFmpeg success code counts as success.
        return FFmpeg.execute(arrayOf("-i", video, "-vn", "-acodec", "libmp3lame", "-y", outPath)) == Config.RETURN_CODE_SUCCESS
    }

    /**
     * 生成封面文件
     */
    fun genCoverPath(videoPath: String): String? {
        // Always writes to the same cover.jpg in the external cache, so each call replaces the
        // last cover.
        val coverPath = File(Utils.getApp().externalCacheDir, "cover.jpg").absolutePath
        return genCoverPath(videoPath, coverPath)
    }

    /**
     * 生成封面文件
     */
    fun genCoverPath(videoPath: String, coverPath: String): String? {
        val mediaDuration = getMediaDuration(videoPath)
        // getMediaDuration returns milliseconds, so halving and dividing by 1000 gives seconds;
        // 10000 ms seeks to 5.0 s, and an unreadable file (0) seeks to 0.0.
        val timeSeconds = (mediaDuration / 2f) / 1000f
        val args = arrayOf("-ss", "$timeSeconds", "-i", videoPath, "-frames", "1", "-f", "image2", "-y", coverPath)
        val result = FFmpeg.execute(args)
        if (result != Config.RETURN_CODE_SUCCESS) {
            return null
        }
        return coverPath
    }

    /**
     * 从文件解析媒体时长
     */
    fun getMediaDuration(path: String): Long {
        val avInfo = NvsStreamingContext.getAVInfoFromFile(path, 0)
        if (avInfo != null) {
            // Divides the SDK duration by 1000 so callers get milliseconds; a file the SDK cannot
            // read returns 0 instead.
            val videoDuration = avInfo.duration/1000
            Log.e("MediaUtils", "$path -> duration: $videoDuration")
            return videoDuration
        }
        return 0
    }

    //create a method to efficiently decide whether it is a video or the picture
    fun isImage(path: String): Boolean {
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // Reads only the header dimensions without allocating pixels, so a video or non-image file
        // leaves no decoded size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return if (options.outWidth != 0 && options.outHeight != 0) {
            true
        } else false
    }
}
