/*
 * Wraps FFmpeg commands that pull the audio track or a first-frame cover image out of a video, and
 * reads a media file's duration with MediaPlayer. The asynchronous audio extraction runs the
 * blocking FFmpeg call on the io scheduler, then posts the result back to the Android main thread.
 * There, exactly one of the success or failure callbacks fires. The synchronous overloads treat an
 * FFmpeg return code of 0 as success.
 */
package com.calvirix.editor.utils

import android.media.MediaPlayer
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.FileUtils
import com.pribevia.haoying.video.edit.utils.FileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object MediaUtils {

    fun extractAudioByVideo(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        Schedulers.io().scheduleDirect { extractAudioInWorker(video, callback, failed) }
    }

    private fun extractAudioInWorker(videoPath: String, callback: (String) -> Unit, failed: () -> Unit) {
        // The output goes into the cache directory, named from the current time in milliseconds
        // with an .mp3 extension.
        val targetPath = File(FileManager.get().fileCacheDirectory, "${System.currentTimeMillis()}.mp3").absolutePath
        val result = extractAudioByVideo(videoPath, targetPath)
        AndroidSchedulers.mainThread().scheduleDirect { deliverAudioResult(result, callback, targetPath, failed) }
    }

    private fun deliverAudioResult(
        result: Boolean,
        callback: (String) -> Unit,
        targetPath: String,
        failed: () -> Unit,
    ) {
        if (result) {
            callback(targetPath)
        } else {
            failed()
        }
    }

    fun genCoverPath(videoPath: String): String? {
        // The cover is named after the video's base name, so /x/clip.mp4 becomes clip_cover.jpg in
        // the user root directory; the same video always maps to the same path, and -y overwrites
        // any earlier cover.
        val path = File(FileManager.get().userRootDir, FileUtils.getFileNameNoExtension(videoPath) + "_cover.jpg").absolutePath
        return genCoverPath(videoPath, path)
    }

    fun getMediaDuration(path: String): Long {
        val mPlayer = MediaPlayer()
        return try {
            mPlayer.setDataSource(path)
            mPlayer.prepare()
            mPlayer.duration.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to open or prepare the source yields a duration of 0 instead of an
            // exception.
            0
        } finally {
            mPlayer.release()
        }
    }

    fun extractAudioByVideo(video: String, outPath: String): Boolean {
        // -vn drops the video stream, -acodec libmp3lame encodes the audio as MP3, and
        // -y overwrites an existing output file.
        val commandLine = arrayOf("-i", video, "-vn", "-acodec", "libmp3lame", "-y", outPath)
        return FFmpeg.execute(commandLine) == 0
    }

    fun genCoverPath(videoPath: String, coverPath: String): String? {
        val cmd = arrayOf(
            "-ss",
            "0",
            "-i",
            videoPath,
            "-frames",
            "1",
            "-f",
            "image2",
            "-y",
            coverPath,
        )
        val result = FFmpeg.execute(cmd)
        // Callers get null rather than a path whenever FFmpeg exits with a nonzero code.
        return if (result == 0) {
            coverPath
        } else {
            null
        }
    }
}
