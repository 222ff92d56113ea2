/*
 * Declares the suspending Retrofit calls for the image-to-video feature: get an upload token,
 * submit a task as a JSON body, read task pricing, and list or load task records. Every call
 * except the list wraps its result in BaseBean; the list returns a BasePageBean.
 */
package com.calvirix.imagetransvideo

import com.calvirix.architecture.network.JsonBody
import com.calvirix.imagetransvideo.bean.ResponseCommitTask
import com.calvirix.imagetransvideo.bean.ResponseTaskDetail
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.bean.BasePageBean
import com.pribevia.haoying.common.provider.main.AITaskPrice
import com.pribevia.haoying.main.bean.ResponseUploadToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ImageTransVideoInterface {
    @GET("qiniu/token")
    suspend fun getUploadToken(): BaseBean<ResponseUploadToken>

    @POST("imgToVideo/submitTask")
    suspend fun commitTask(@Body jsonBody: JsonBody): BaseBean<ResponseCommitTask>

    @GET("task/taskprice")
    suspend fun getAiTaskPrice(): BaseBean<AITaskPrice>

    /**
     * The caller drives paging through pageNum and pageSize, and all three arguments are sent as
     * query parameters.
     */
    @GET("imgToVideo/list")
    suspend fun getTaskList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BasePageBean<ResponseTaskDetail>

    @GET("imgToVideo/model")
    suspend fun getTaskDetail(@Query("id") id: String): BaseBean<ResponseTaskDetail>
}
