/*
 * Wraps mobile-ffmpeg commands that pull audio out of a video, grab a cover frame, and read media
 * length. The two async extractors run FFmpeg on the RxJava io scheduler. They then hop to the
 * Android main thread to call exactly one of callback or failed, so those lambdas may touch UI.
 * Their outputs go to FileManager's temp cache directory. The synchronous methods block the
 * calling thread until FFmpeg or MediaPlayer returns.
 */
package com.calvirix.video_commentary.utils

import android.media.MediaPlayer
import com.arthenica.mobileffmpeg.FFmpeg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object MediaUtils {

    /**
     *  1, 提取音频MP3文件
     */
    fun extractAudioByVideo(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        Schedulers.io().scheduleDirect {
            extractMp3Async(video, callback, failed)
        }
    }

    private fun extractMp3Async(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        // The file name comes from the current millisecond, so two extractions started in the same
        // millisecond share a path, and -y lets the later run overwrite it.
        val audioPath = File(FileManager.getTempCacheDir(), "${System.currentTimeMillis()}.mp3").absolutePath
        val isSuccess = extractAudioByVideo(video, audioPath)
        AndroidSchedulers.mainThread().scheduleDirect {
            notifyAudioResult(isSuccess, callback, audioPath, failed)
        }
    }

    private fun notifyAudioResult(isSuccess: Boolean, callback: (String) -> Unit, audioPath: String, failed: () -> Unit) {
        if (isSuccess) {
            callback(audioPath)
        } else {
            failed()
        }
    }

    /**
     * This is the blocking overload behind the async path. FFmpeg.execute returns 0 on success,
     * and any other exit code becomes false. -vn drops the video stream, libmp3lame encodes MP3,
     * and -y overwrites an existing outPath.
     */
    fun extractAudioByVideo(video: String, outPath: String): Boolean {
        val cmds = arrayOf("-i", video, "-vn", "-acodec", "libmp3lame", "-y", outPath)
        val result = FFmpeg.execute(cmds)
        return result == 0
    }

    /**
     *  2, 提取PCM音频文件
     */
    fun extractPcmAudioByVideo(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        Schedulers.io().scheduleDirect {
            extractPcmAsync(video, callback, failed)
        }
    }

    private fun extractPcmAsync(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        val audioPath = File(FileManager.getTempCacheDir(), "${System.currentTimeMillis()}.pcm").absolutePath
        // Writes headerless raw PCM: 16 kHz, mono, signed 16-bit little-endian. One second of
        // audio is 16000 samples × 2 bytes × 1 channel = 32000 bytes.
        val cmds = arrayOf(
            "-i", video, "-vn",
            "-ar", "16000", "-ac", "1",
            "-f", "s16le",
            "-y", audioPath
        )
        val result = FFmpeg.execute(cmds)
        AndroidSchedulers.mainThread().scheduleDirect {
            notifyPcmResult(result, callback, audioPath, failed)
        }
    }

    private fun notifyPcmResult(result: Int, callback: (String) -> Unit, audioPath: String, failed: () -> Unit) {
        if (result == 0) {
            callback(audioPath)
        } else {
            failed()
        }
    }

    /**
     *  3, 提取视频第一帧图片作为封面
     */
    fun genCoverPath(videoPath: String, coverPath: String): String? {
        val cmds = arrayOf(
            "-ss", "0", //起始时间
            "-i", videoPath,     //输入文件
            "-frames", "1",    //输出桢数,这里为只截取 1帧
            "-f", "image2",    //输出格式为 image2
            "-y",  //直接覆盖
            coverPath
        )
        // Echoes the given coverPath on success so callers can use it directly; any nonzero FFmpeg
        // exit code yields null.
        return if (FFmpeg.execute(cmds) != 0) {
            null
        } else coverPath
    }

    /**
     *  4, 获取媒体文件时长（毫秒，例如视频时长，音频时长）
     */
    fun getMediaDuration(path: String): Long {
        // Returns the duration in milliseconds once prepare() finishes. Any exception, such as a
        // missing or unreadable file, is printed and turned into 0, so a result of 0 cannot tell
        // failure apart from empty media.
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            return mediaPlayer.duration.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0L
        } finally {
            mediaPlayer.release()
        }
    }
}
