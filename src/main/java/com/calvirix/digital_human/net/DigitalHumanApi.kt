/*
 * The digital-human endpoints of the server: the task, its end, and the speech-to-text task of the human's audio
 * (the audio uploaded under the key of an upload token).
 */
package com.calvirix.digital_human.net

import com.calvirix.architecture.network.JsonBody
import com.calvirix.digital_human.bean.Audio2TextTask
import com.calvirix.digital_human.bean.DigitalHumanTask
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.main.bean.ResponseUploadToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DigitalHumanApi {
    @GET("qiniu/token")
    suspend fun getUploadToken(): BaseBean<ResponseUploadToken>

    @GET("digitalHuman/task")
    suspend fun getTask(@Query("taskId") taskId: String): BaseBean<DigitalHumanTask>

    @POST("digitalHuman/finishTask")
    suspend fun finishTask(@Query("taskId") taskId: String): BaseBean<Any>

    @POST("digitalHuman/audio2Text")
    suspend fun audio2Text(@Body jsonBody: JsonBody): BaseBean<Audio2TextTask>

    @GET("digitalHuman/audio2Text")
    suspend fun getAudio2Text(@Query("id") id: String): BaseBean<Audio2TextTask>
}
