/*
 * Separates one audio file into a vocal or accompaniment track in two remote steps. First, aIApi
 * supplies an app key and token. Then bytedanceApi sends a "MusicSourceSeparate" request carrying
 * the Base64-encoded audio. The returned Base64 track is decoded into the temp cache dir, and
 * callback receives its absolute path, or null on any failure.
 */
package com.calvirix.video_commentary.utils.voice

import android.util.Base64
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.calvirix.architecture.network.JsonBody
import com.calvirix.video_commentary.net.aIApi
import com.calvirix.video_commentary.net.bytedanceApi
import com.calvirix.video_commentary.utils.FileManager
import java.io.File

object VoiceUtils {
    //拆分音轨
    fun splitAudioByBytedance(
        extraBackground: Boolean,
        audioPath: String,
        callback: (String?) -> Unit
    ) {
        // Both onError handlers report failure only as callback(null), so callers just check for
        // null.
        aIApi(onError = { callback(null) }) {
            // The whole file is read and Base64-encoded in memory before the token is requested.
            val audioBase64 = Base64.encodeToString(
                FileIOUtils.readFile2BytesByChannel(audioPath),
                Base64.DEFAULT
            )
            val tokenData = it.getSplitVoiceToken().data
            // A missing or unsuccessful token ends the chain here, so the separation request is
            // never sent.
            if (tokenData == null || !tokenData.success) {
                LogUtils.w(tokenData?.errorMsg ?: "tokenData is null")
                callback(null)
                ToastUtils.showLong("获取")
                return@aIApi
            }
            // extraBackground picks the mode: true asks for "2track_acc", false for
            // "2track_vocal". Either way the output format is mp3.
            val request = Gson().toJson(
                VoiceSplitRequest(
                    if (extraBackground) "2track_acc" else "2track_vocal"
                ).apply {
                    extra = VoiceSplitRequestExtra("mp3")
                }
            )
            val appKey = tokenData.appKey
            val token = tokenData.token
            val bytedanceRequest =
                BytedanceVoiceRequest(appKey, token, "MusicSourceSeparate", audioBase64, request)
            val voiceParam = JsonBody().apply {
                param = bytedanceRequest
            }
            bytedanceApi(onError = { callback(null) }) {
                val voiceData = it.splitVoice(voiceParam)
                val voiceStatus = voiceData.status_code
                // Only status 20000000 counts as success; a null or any other code yields null and
                // shows the server's status_text.
                if (voiceStatus == null || voiceStatus != 20000000) {
                    callback(null)
                    ToastUtils.showLong(voiceData.status_text)
                    return@bytedanceApi
                }
                if (voiceData.data == null) {
                    callback(null)
                    ToastUtils.showLong("数据异常")
                    return@bytedanceApi
                }
                // The names are fixed, so every call in one mode targets the same file, e.g.
                // background.mp3 when extraBackground is true.
                val outFileName = if (extraBackground) "background" else "human"
                val outFileDir = FileManager.getTempCacheDir()
                val outFilePath = File(outFileDir.absolutePath, "$outFileName.mp3")
                FileIOUtils.writeFileFromBytesByChannel(
                    outFilePath,
                    Base64.decode(
                        voiceData.data,
                        Base64.DEFAULT
                    ),
                    true
                )
                callback(outFilePath.absolutePath)
            }
        }
    }
}
