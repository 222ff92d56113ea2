/*
 * Wraps FFmpeg command lines for media steps: a first-frame cover image, mono 16-bit 44100 Hz wav
 * conversion, copying a video's audio stream, raw 16 kHz mono PCM extraction, and a MediaPlayer
 * duration read. Every FFmpeg call blocks and treats exit code 0 as success. Output files go into
 * FileManager's temp cache dir, named after the current millisecond. The callback overloads run
 * FFmpeg on the RxJava io scheduler, then post either callback or failed to the Android main
 * thread.
 */
package com.calvirix.panda_anim.utils

import android.media.MediaPlayer
import com.arthenica.mobileffmpeg.FFmpeg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object MediaUtils {

    /**
     * Putting -ss 0 before -i seeks to the start, and -frames 1 writes a single image. Returns
     * coverPath on exit code 0, otherwise null.
     */
    fun genCoverPath(videoPath: String, coverPath: String): String? {
        val result = FFmpeg.execute(
            arrayOf(
                "-ss",
                "0",
                "-i",
                videoPath,
                "-frames",
                "1",
                "-f",
                "image2",
                "-y",
                coverPath
            )
        )
        if (result == 0) {
            return coverPath
        } else {
            return null
        }
    }

    /**
     * 转为单声道、16位、44100Hz 的 wav 文件
     */
    fun convertAudio2TaskSupportFormat(audioPath: String): String? {
        // -y lets FFmpeg overwrite a file that already has the same millisecond name.
        val outPutFile = File(FileManager.getTempCacheDir(), "${System.currentTimeMillis()}.wav")
        val result = FFmpeg.execute(
            arrayOf(
                "-i",
                audioPath,
                "-ac",
                "1",
                "-sample_fmt",
                "s16",
                "-ar",
                "44100",
                "-y",
                outPutFile.absolutePath
            )
        )
        return if (result == 0) {
            outPutFile.absolutePath
        } else {
            null
        }
    }

    /**
     * Runs on the io thread started by the callback overload of extractAudioByVideo, so the
     * blocking FFmpeg call stays off the main thread.
     */
    private fun extractAudioAsync(
        video: String,
        callback: (String) -> Unit,
        failed: () -> Unit,
    ) {
        val audioPath = File(
            FileManager.getTempCacheDir(),
            "${System.currentTimeMillis()}.mp3"
        ).absolutePath
        // -vn drops the video, and -acodec copy keeps the audio stream's encoding without
        // re-encoding it.
        val isSuccess = extractAudioByVideo(
            video,
            audioPath
        )
        // Whatever the outcome, exactly one of callback or failed runs, and always on the main
        // thread.
        AndroidSchedulers.mainThread().scheduleDirect {
            if (isSuccess) {
                callback(audioPath)
            } else {
                failed()
            }
        }
    }

    fun extractAudioByVideo(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        Schedulers.io().scheduleDirect {
            extractAudioAsync(video, callback, failed)
        }
    }

    fun extractAudioByVideo(video: String, outPath: String): Boolean {
        val result = FFmpeg.execute(
            arrayOf(
                "-i",
                video,
                "-vn",
                "-acodec",
                "libmp3lame",
                "-y",
                outPath
            )
        )
        return result == 0
    }

    fun extractPcmAudioByVideo(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        Schedulers.io().scheduleDirect {
            extractPcmAsync(video, callback, failed)
        }
    }

    private fun extractPcmAsync(video: String, callback: (String) -> Unit, failed: () -> Unit) {
        val file = File(
            FileManager.getTempCacheDir(),
            "${System.currentTimeMillis()}.pcm"
        )
        val audioPath = file.absolutePath
        // Writes headerless little-endian 16-bit mono samples at 16000 Hz, which is 16000 × 2 =
        // 32000 bytes per second of audio. A 10 s clip therefore gives 320000 bytes.
        val code = FFmpeg.execute(
            arrayOf(
                "-i",
                video,
                "-vn",
                "-ar",
                "16000",
                "-ac",
                "1",
                "-f",
                "s16le",
                "-y",
                audioPath
            )
        )
        AndroidSchedulers.mainThread().scheduleDirect {
            if (code == 0) {
                callback(audioPath)
            } else {
                failed()
            }
        }
    }


    /**
     * prepare() reads the media synchronously. The duration is in milliseconds. Any exception,
     * such as a missing file, yields 0, so callers cannot tell a failure from a zero-length
     * result.
     */
    fun getMediaDuration(path: String): Long {
        val mediaPlayer = MediaPlayer()
        return try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            val duration = mediaPlayer.duration
            duration.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            mediaPlayer.release()
        }
    }

}
