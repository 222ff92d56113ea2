/*
 * Turns text into speech through TTSApi, reached by way of NetManager with NullNetConfig. The
 * private speak builds the JSON body and returns the answer's raw text. textToSpeech runs speak on
 * the IO dispatcher, decodes the base64 audio into audioFilePath and parses the word timings.
 * createAudio returns the raw text unchanged.
 */
package com.calvirix.tts

import android.app.Activity
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.network.NetManager
import com.calvirix.common.provider.tts.AudioData
import com.calvirix.common.provider.tts.TTSProvider
import com.calvirix.common.provider.tts.TextData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.pribevia.haoying.account.api.NullNetConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the text, voice and rate to the speech service, writes the audio it answers to the path asked for and hands
 * back the word timings. A failed call gives null.
 */
class TTSProviderImpl : TTSProvider {

    override suspend fun textToSpeech(
        volume: Int,
        speechRate: Float,
        voiceCountry: String,
        voiceActor: String,
        content: String,
        audioFilePath: String,
        clearSymbol: Boolean
    ): AudioData? = withContext(Dispatchers.IO) {
        try {
            // \p{S} matches Unicode symbols such as math, currency and emoji characters, so with
            // clearSymbol "a+b€" is sent as "ab".
            val text = if (clearSymbol) content.replace(Regex("\\p{S}"), "") else content
            val answer = JsonParser.parseString(
                speak(text, volume, speechRate, voiceCountry, voiceActor) ?: return@withContext null
            ).asJsonObject
            if (!FileIOUtils.writeFileFromBytesByStream(audioFilePath, EncodeUtils.base64Decode(answer["data"].asString))) {
                return@withContext null
            }
            val addition = answer.getAsJsonObject("addition")
            // frontend holds JSON inside a string, so it is parsed a second time to reach words.
            val words = JsonParser.parseString(addition["frontend"].asString).asJsonObject["words"]
            AudioData(
                0, content.length, audioFilePath,
                Gson().fromJson(words, object : TypeToken<ArrayList<TextData>>() {}.type),
                addition["duration"].asLong
            )
        } catch (e: Exception) {
            // Bad JSON, a missing field, bad base64 or a network error all end here as null.
            LogUtils.e(e)
            null
        }
    }

    /**
     * Hands back the service's raw JSON text, not a path. It blocks the calling thread with volume
     * 100, rate 1 and the zh-CN defaults, and mContext is unused.
     */
    override fun createAudio(mContext: Activity, text: String): String? = speak(text)

    private fun speak(
        text: String,
        volume: Int = 100,
        speechRate: Float = 1f,
        voiceCountry: String = "zh-CN",
        voiceActor: String = "zh-CN-XiaoxiaoNeural"
    ): String? {
        val body = JsonBody().apply {
            putParam("text", text)
            putParam("voice", voiceActor)
            putParam("language", voiceCountry)
            putParam("rate", speechRate)
            putParam("volume", volume)
        }
        // execute() blocks until the answer arrives; a null body, as Retrofit gives for a non-2xx
        // status, yields null.
        return NetManager[TTSApi::class.java, NullNetConfig::class.java].speak(body).execute().body()?.string()
    }
}
