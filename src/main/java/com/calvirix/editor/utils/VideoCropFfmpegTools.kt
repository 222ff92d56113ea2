/*
 * Grabs single frames from a video with FFmpeg and reads duration and size with MediaPlayer, all
 * on the calling thread. The frame methods build an argument list (seek position, one frame,
 * optional output size, image2 format, overwrite). They write a PNG into the external cache under
 * a millisecond timestamp name and return that path whether or not FFmpeg produced it. The probe
 * methods prepare a MediaPlayer synchronously and read its fields. An IOException is printed;
 * getDurationMs then returns 0, and the other probe methods still read the fields afterwards.
 */
package com.calvirix.editor.utils

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.IOException

object VideoCropFfmpegTools {
    fun getVideoFrameWithFfmpegInCurThread(srcPath: String): String {
        val dstPath = VideoCropFileManager.getExternalCacheFilePath(System.currentTimeMillis().toString(), ".png")
        val command = arrayOf("-ss", "0", "-i", srcPath, "-frames", "1", "-f", "image2", "-y", dstPath)
        executeCommand(command)
        return dstPath
    }

    fun getDurationMs(mediaPath: String?): Int {
        // A null or empty path returns 0 before any player is created.
        if (TextUtils.isEmpty(mediaPath)) {
            return 0
        }
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(mediaPath)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer.release()
            return 0
        }
        return mediaPlayer.duration.also { mediaPlayer.release() }
    }

    fun getVideoFrameWithFfmpegInCurThread(srcPath: String, startS: Float): String {
        val dstPath = VideoCropFileManager.getExternalCacheFilePath(System.currentTimeMillis().toString(), ".png")
        // startS is in seconds and is placed before -i, so FFmpeg seeks in the input before
        // decoding; 1.5f becomes "-ss 1.5".
        val command = arrayOf("-ss", startS.toString(), "-i", srcPath, "-frames", "1", "-f", "image2", "-y", dstPath)
        executeCommand(command)
        return dstPath
    }

    fun getVideoFrameWithFfmpegInCurThread(srcPath: String, startS: Float, w: Int, h: Int): String {
        val dstPath = VideoCropFileManager.getExternalCacheFilePath(System.currentTimeMillis().toString(), ".png")
        // -s scales the grabbed frame to the requested size; w = 320 and h = 180 produce
        // "320x180".
        val command = arrayOf("-ss", startS.toString(), "-i", srcPath, "-frames", "1", "-s", "${w}x$h", "-f", "image2", "-y", dstPath)
        executeCommand(command)
        return dstPath
    }

    fun getVideoInfo(context: Context?, videoPath: String?): FfmpegVideoInfo {
        val info = FfmpegVideoInfo()
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(videoPath)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val width = mediaPlayer.videoWidth
        val height = mediaPlayer.videoHeight
        val duration = mediaPlayer.duration
        mediaPlayer.release()
        info.setDimen(width, height)
        // MediaPlayer reports milliseconds, so 2500 becomes 2.5f seconds.
        info.durationS = duration.toFloat() / 1000f
        return info
    }

    fun getVideoMetadataInfo(videoPath: String?): VideoMetadataInfo {
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(videoPath)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // rotation and isHasAudio are fixed at 0 and true; only the width, height and duration
        // come from the player.
        return VideoMetadataInfo(
            videoWidth = mediaPlayer.videoWidth,
            videoHeight = mediaPlayer.videoHeight,
            durationMs = mediaPlayer.duration,
            rotation = 0,
            isHasAudio = true,
        ).also { mediaPlayer.release() }
    }

    /**
     * Mutable holder filled by getVideoInfo, with zero defaults until setDimen and durationS are
     * assigned.
     */
    class FfmpegVideoInfo {
        var width = 0
        var height = 0
        var durationS = 0f

        fun setDimen(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    /**
     * Immutable snapshot whose duration is in milliseconds, unlike the seconds in
     * FfmpegVideoInfo.durationS.
     */
    class VideoMetadataInfo(
        val videoWidth: Int,
        val videoHeight: Int,
        val durationMs: Int,
        val rotation: Int,
        val isHasAudio: Boolean,
    )

    // Runs FFmpeg with statistics and log callbacks disabled and returns its output.
    private fun executeCommand(command: Array<String>): String? {
        Config.enableStatisticsCallback(null)
        Config.enableLogCallback(null)
        FFmpeg.execute(command)
        /**
         * The text comes from global Config state for the most recent command, and the frame
         * methods ignore it.
         */
        return Config.getLastCommandOutput()
    }
}
