/*
 * Defines the module-level text-to-speech contract, offering a coroutine call that returns
 * structured AudioData and a blocking call that returns only a string or throws IOException.
 */
package com.calvirix.common.provider.tts

import android.app.Activity
import com.calvirix.architecture.provider.ModuleProvider
import java.io.IOException

interface TTSProvider : ModuleProvider {
    /**
     * Must be called from a coroutine; callers relying on defaults get volume 100, rate 1 and a
     * zh-CN voice.
     */
    suspend fun textToSpeech(
        volume: Int = 100,
        speechRate: Float = 1f,
        voiceCountry: String = "zh-CN",
        voiceActor: String = "zh-CN-XiaoxiaoNeural",
        content: String,
        audioFilePath: String,
        clearSymbol: Boolean = true
    ): AudioData?


    @Throws(IOException::class)
    fun createAudio(mContext: Activity, text: String): String?
}
