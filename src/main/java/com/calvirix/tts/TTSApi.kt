package com.calvirix.tts

import com.calvirix.architecture.network.JsonBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The speech service, an outside host; NetManager points it at the `haoying.server` setting when that is set.
 */
interface TTSApi {

    /**
     * Speaks text (voice, language, rate, volume) and answers the audio in base64 (`data`) with its duration in ms and
     * its word timings (`addition.duration`, `addition.frontend`).
     */
    @POST("https://tts.service.example/tts")
    fun speak(@Body body: JsonBody): Call<ResponseBody>
}
