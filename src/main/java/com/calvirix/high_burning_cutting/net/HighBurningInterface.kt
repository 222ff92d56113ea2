/*
 * The high-burning cutting service: the price per minute, the upload of an audio file, captioning of an audio into
 * role subtitles and its result, and the cutting task with its detail and the report of a finished compile. Every
 * call wraps its result in BaseBean.
 */
package com.calvirix.high_burning_cutting.net

import com.calvirix.architecture.network.JsonBody
import com.calvirix.high_burning_cutting.bean.AudioDeResp
import com.calvirix.high_burning_cutting.utils.UploadUtils
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.provider.main.AITaskPrice
import com.pribevia.haoying.main.bean.ResponseUploadToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HighBurningInterface {
    @GET("task/taskprice")
    suspend fun getAiTaskPrice(): BaseBean<AITaskPrice>

    @GET("qiniu/token")
    suspend fun getUploadToken(): BaseBean<ResponseUploadToken>

    @Multipart
    @POST("highBurning/upload")
    suspend fun upload(
        @Part("token") token: RequestBody,
        @Part("key") key: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseBean<UploadUtils.UploadResult>

    @POST("highBurning/audio2Text")
    suspend fun audio2Text(@Body jsonBody: JsonBody): BaseBean<AudioDeResp>

    @GET("highBurning/audio2Text/detail")
    suspend fun getAudio2Text(@Query("id") id: String): BaseBean<AudioDeResp>

    @POST("highBurning/submitTask")
    suspend fun submitTask(@Body jsonBody: JsonBody): BaseBean<AudioDeResp>

    @GET("highBurning/taskDetail")
    suspend fun getTaskDetail(@Query("id") id: String): BaseBean<AudioDeResp>

    @POST("highBurning/composeSuccess")
    suspend fun composeSuccessRequest(@Query("id") id: String): BaseBean<Any>
}
