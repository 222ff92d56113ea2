/*
 * The speech service's track split (an outside host; NetManager points it at the `haoying.server` setting when set).
 */
package com.calvirix.video_commentary.net

import com.calvirix.architecture.network.JsonBody
import com.calvirix.video_commentary.bean.ResponseSplitVoice
import retrofit2.http.Body
import retrofit2.http.POST

interface BytedanceApi {

    @POST("https://speech.service.example/api/v1/invoke")
    suspend fun splitVoice(@Body body: JsonBody): ResponseSplitVoice
}
