/*
 * The server's commentary endpoints: price, allowed length, upload token and upload, the task's submit, status,
 * edited captions and end, and the token of the speech service's track split.
 */
package com.calvirix.video_commentary.net

import com.calvirix.architecture.network.JsonBody
import com.calvirix.video_commentary.bean.ResponseDurationConfig
import com.calvirix.video_commentary.bean.ResponseSplitVoiceToken
import com.calvirix.video_commentary.bean.ResponseSubmitTask
import com.calvirix.video_commentary.bean.ResponseTaskDetail
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.provider.main.AITaskPrice
import com.pribevia.haoying.main.bean.ResponseUploadToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AIApi {

    @GET("shortplay/taskPrice")
    suspend fun getAiTaskPrice(): BaseBean<AITaskPrice>

    /** The longest video a task takes, in minutes. */
    @GET("shortplay/durationConfig")
    suspend fun getDurationConfig(): BaseBean<ResponseDurationConfig>

    @GET("qiniu/token")
    suspend fun getUpToken(): BaseBean<ResponseUploadToken>

    /** Stores a file under the key of an upload token (key, token, file in Base64). */
    @POST("upload")
    suspend fun upload(@Body body: JsonBody): BaseBean<Any>

    @POST("shortplay/submitTask")
    suspend fun submitTask(@Body body: JsonBody): BaseBean<ResponseSubmitTask>

    @GET("shortplay/taskDetail")
    suspend fun getTaskDetail(@Query("taskId") taskId: String): BaseBean<ResponseTaskDetail>

    @POST("shortplay/uploadRoleCaption")
    suspend fun uploadRoleCaption(@Body body: JsonBody): BaseBean<Any>

    @GET("shortplay/finishTask")
    suspend fun finishTask(@Query("taskId") taskId: String): BaseBean<Any>

    @GET("shortplay/splitVoiceToken")
    suspend fun getSplitVoiceToken(): BaseBean<ResponseSplitVoiceToken>
}
