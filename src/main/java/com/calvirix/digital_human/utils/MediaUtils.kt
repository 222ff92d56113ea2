/*
 * Wraps FFmpeg command lines and MediaPlayer to read media duration, pull audio out of a video as
 * a copied stream or as raw 16 kHz PCM, grab a cover frame and convert audio to mono WAV. The
 * callback-style extractors run FFmpeg on the RxJava io scheduler and then post the result to the
 * Android main thread, so callers get success or failure on the UI thread. The other functions run
 * FFmpeg synchronously on the caller's thread. Output files are named by the current millisecond
 * inside FileManager.tempCacheDir, and "-y" lets FFmpeg overwrite a file of the same name.
 */
package com.calvirix.digital_human.utils

import android.media.MediaPlayer

import com.arthenica.mobileffmpeg.FFmpeg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * 音视频工具类
 */
object MediaUtils {

    /**
     * 获取媒体的时长
     */
    fun getMediaDuration(path: String): Long {
        // The player is prepared synchronously, so this blocks until the source is read, and the
        // duration it reports is in milliseconds.
        val player = MediaPlayer()

        try {
            player.setDataSource(path)
            player.prepare()
            return player.duration.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to open or prepare the source yields 0, so callers cannot tell an
            // unreadable file from an empty one.
            return 0
        } finally {
            player.release()
        }
    }


    /**
     *  提取音频
     */
    fun extractAudioByVideo(
        video: String,
        callback: (String) -> Unit,
        failed: () -> Unit
    ) {
        // The work is scheduled off the caller's thread, and this function returns before any
        // callback fires.
        Schedulers.io().scheduleDirect {
            extractAudioInBackground(video, callback, failed)
        }
    }

    
    /**
     * 开始提取音频
     */
    private fun extractAudioInBackground(
        videoPath: String,
        callback: (String) -> Unit,
        fail: () -> Unit
    ) {
        // The name comes from the millisecond clock, so two extractions started in the same
        // millisecond target the same path.
        val audioPath = File(FileManager.tempCacheDir, "${System.currentTimeMillis()}.mp3").absolutePath
        val success = extractAudioByVideo(videoPath, audioPath)
        // The result is posted back to the main thread so that callback and fail run on the UI
        // thread.
        AndroidSchedulers.mainThread().scheduleDirect {
            notifyAudioResult(success, callback, audioPath, fail)
        }
    }

    
    /**
     * 通知成功失败回调
     */
    private fun notifyAudioResult(
        success: Boolean,
        callback: (String) -> Unit,
        target: String,
        fail: () -> Unit
    ) {
        if (success) callback(target)
        else fail()
    }

    /**
     * 提取音频
     */
    fun extractAudioByVideo(video: String, outPath: String): Boolean {
        // "-acodec libmp3lame" encodes the audio stream as MP3, and FFmpeg.execute returns 0
        // on success, so any other code gives false.
        return FFmpeg.execute(
            arrayOf(
                "-i",   // 输入文件的路径
                video,
                "-vn",  // 去掉视频
                "-acodec", // 指定音频的编码方式
                "libmp3lame", // 编码为mp3
                "-y",
                outPath
            )
        ) == 0
    }

    /**
     * 提取pcm 音频 
     */    
    fun extractPcmAudioByVideo(
        video: String,
        callback: (String) -> Unit,
        failed: () -> Unit
    ) {
        Schedulers.io().scheduleDirect {
            extractPcmInBackground(video, callback, failed)
        }
    }

    
    /**
     * 在后台提取音频
     */
    private fun extractPcmInBackground(
        videoPath: String,
        callback: (String) -> Unit,
        fail: () -> Unit
    ) {
        val pcmFilePath = File(FileManager.tempCacheDir, "${System.currentTimeMillis()}.pcm").absolutePath
        // This writes headerless signed 16-bit little-endian mono samples at 16000 Hz, so one
        // second of audio takes 16000 × 2 = 32000 bytes.
        val rc = FFmpeg.execute(
            arrayOf(
                "-i",
                videoPath,
                "-vn",  // 去掉视频
                "-ar",  // 指定音频采样率，默认保持与原视频一致
                "16000", // 16k 采样率（仅对输出音频有效
                "-ac",  // 设置音频通道数
                "1", // 单通道
                "-f",   // 音频格式
                "s16le", // 小端 16 bits
                "-y", // 覆盖已有文件
                pcmFilePath
            )
        )
        AndroidSchedulers.mainThread().scheduleDirect {
            notifyPcmResult(rc, callback, pcmFilePath, fail)
        }
    }

    
    /**
     * 通知成功失败回调
     */
    private fun notifyPcmResult(
        rc: Int,
        callback: (String) -> Unit,
        pcmFilePath: String,
        fail: () -> Unit) {
        // Only return code 0 counts as success, and any other code calls fail without the path.
        if (rc == 0) {
            callback(pcmFilePath)   
        } else {
            fail()  
        }    
    }

    /**
     * 获取视频封面
     */
    fun genCoverPath(videoPath: String, coverPath: String): String? {
        // Placing "-ss 0" before "-i" seeks the input to its start, and "-frames 1" with the
        // image2 muxer writes just that one frame as an image.
        val rc = FFmpeg.execute(
            arrayOf(
                "-ss",
                "0",    // 从起始位置截取
                "-i",   // 输入路径
                videoPath,
                "-frames",  // 帧数
                "1",
                "-f",
                "image2",   // 图片格式
                "-y",   // 覆盖
                coverPath
            )   
        )
        
        if (rc != 0) return null
        // On success it returns the same path the caller passed in.
        return coverPath
    }

    /**
     * 转换为任务支持的音频格式
     */ 
    fun convertAudio2TaskSupportFormat(audioPath: String): String? {
        // The target is a mono 16-bit 44100 Hz WAV in the temp cache dir, and the conversion
        // blocks the calling thread.
        val targetAudioPath = File(FileManager.tempCacheDir, "${System.currentTimeMillis()}.wav")
        val rc = FFmpeg.execute(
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
                targetAudioPath.absolutePath
            )
        )

        if (rc != 0) return null
        return targetAudioPath.absolutePath

    }
}
