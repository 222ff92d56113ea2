package com.pribevia.haoying.main.net

import com.pribevia.haoying.common.bean.EmptyBean
import com.pribevia.haoying.common.provider.main.AITaskPrice
import com.pribevia.haoying.main.bean.AIBaseBean
import com.pribevia.haoying.main.bean.AIConfig
import com.pribevia.haoying.main.bean.AIListBean
import com.pribevia.haoying.main.bean.AIPageListBean
import com.pribevia.haoying.main.bean.AiDigitalHumanDetail
import com.pribevia.haoying.main.bean.AiDigitalHumanTemplate
import com.pribevia.haoying.main.bean.AiModelDetail
import com.pribevia.haoying.main.bean.AiNovelSceneItem
import com.pribevia.haoying.main.bean.AiPicMagicTag
import com.pribevia.haoying.main.bean.AiPicTemplateTag
import com.pribevia.haoying.main.bean.AiStringData
import com.pribevia.haoying.main.bean.AiStyleDetail
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.AiTaskResult
import com.pribevia.haoying.main.bean.QQGroup
import com.pribevia.haoying.main.bean.SubmitResponse
import com.pribevia.haoying.main.bean.TaskCount
import com.calvirix.ai_music.bean.ResponseTaskDetail

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so they resolve under the base URL's path; a leading "/" would
 * replace it. task/selectTemplateList is shared by two methods below.
 */
interface AIApi {

    /**
     * 获取 AI 个人中心 相关接口地址
     */
    @GET("app/all")
    suspend fun aiGetAllConfig(): AIListBean<AIConfig>

    /**
     * 今日任务统计
     */
    @GET("task/count")
    suspend fun getTaskCount(): AIBaseBean<TaskCount>

    /**
     * 文章 + 提交
     */
    @POST("work/create")
    suspend fun aiNovelCreate(@Body body: RequestBody): AIBaseBean<AiTaskDetail>

    /**
     * 任务 | 文章
     */
    @GET("work/get")
    suspend fun getAiNovelDetail(@Query("id") id: Int): AIBaseBean<AiTaskDetail>

    /**
     * 获取 AI 小说首页作业列表
     */
    @GET("workTemplate/templateList")
    suspend fun getAiNovelHomeWorkList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): AIPageListBean<AiTaskDetail>

    /**
     * 获取 ai 小说任务列表
     */
    @GET("work/getList")
    suspend fun getAiNovelTaskList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): AIPageListBean<AiTaskDetail>


    /**
     *  扩写
     */
    @POST("text/expandToSDPrompt")
    suspend fun getAiPicAiExt(@Body body: RequestBody): AIBaseBean<AiStringData>

    /**
     * Answers with a list of scenes, wrapped in AIListBean rather than AIBaseBean.
     */
    @POST("text/getTextSectionWithRole")
    suspend fun aiNovelCreateScene(@Body body: RequestBody): AIListBean<AiNovelSceneItem>

    /**
     * 重绘任务
     */
    @POST("work/regenerateTask")
    suspend fun resetAiNovelScenePic(@Body body: RequestBody): AIBaseBean<AiTaskResult>


    /**
     * 获取 ai 作画首页作业列表
     */
    @POST("task/selectTemplateList")
    suspend fun getAiPicHomeWorkList(@Body body: RequestBody): AIListBean<AiTaskDetail>

    /**
     * 随机魔法提示词
     */
    @POST("sddescriptiontemplate/randomDescription")
    suspend fun getAiPicRandom(): AIBaseBean<AiStringData>

    /**
     * RequestBody bypasses the Gson converter, so the body is sent exactly as built, with its own
     * media type.
     */
    @POST("task/selectLabelList")
    suspend fun getLabList(@Body body: RequestBody): AIListBean<AiTag>

    @POST("task/selectModelList")
    suspend fun getModelList(@Body body: RequestBody): AIListBean<AiModelDetail>

    @POST("task/selectStyleList")
    suspend fun getStyleList(@Body body: RequestBody): AIListBean<AiStyleDetail>


    /**
     * 获取 ai 作画 提示词标签
     */
    @POST("sdprompttype/queryPromptLabel")
    suspend fun getAiPicTag(@Body body: RequestBody): AIListBean<AiPicTemplateTag>

    /**
     * 根据标签 获取 魔法提示词 列表
     */
    @POST("sdprompt/selectPromptList")
    suspend fun getAiPicTagList(@Body body: RequestBody): AIListBean<AiPicMagicTag>

    /**
     * 根据标签获取tag
     */
    @GET("tasktemplate/queryTaskTemplateDetail")
    suspend fun getAiPicTemplateListByTag(@Query("prompt_type_id") id: Int): AIListBean<AiTaskDetail>

    /**
     * 查询作品模板详情
     */
    @POST("task/selectTemplateList")
    suspend fun getAiPicTemplateList(@Body body: RequestBody): AIListBean<AiTaskDetail>


    /**
     * 获取首页公告/群组
     */
    @GET("sys/getQQInfo")
    suspend fun getQQGroup(): AIBaseBean<QQGroup>

    /**
     * Takes no arguments. AITaskPrice is the common provider's type, not a main.bean one.
     */
    @GET("task/taskprice")
    suspend fun getAiTaskPrice(): AIBaseBean<AITaskPrice>

    @FormUrlEncoded
    @POST("task/remove")
    suspend fun removeTask(@Field("taskId") taskId: String): AIBaseBean<EmptyBean>


    @POST("task/selectTaskList")
    suspend fun getTaskList(@Body body: RequestBody): AIListBean<AiTaskDetail>

    /**
     * Filters go in the body, but the answer is one AiTaskDetail, not a list as from
     * task/selectTaskList.
     */
    @POST("task/selectTaskStatus")
    suspend fun getTaskStatus(@Body body: RequestBody): AIBaseBean<AiTaskDetail>

    @POST("task/submit")
    suspend fun submitTask(@Body body: RequestBody): AIBaseBean<SubmitResponse>


    /**
     * This is not task/submit: this endpoint answers with AiTaskResult, while submitTask gets
     * SubmitResponse.
     */
    @POST("task/submitTask")
    suspend fun aiSubmitTask(@Body body: RequestBody): AIBaseBean<AiTaskResult>

    /** 小说推文v2：任务列表、详情、确认描述词 */
    @GET("workV2/getList")
    suspend fun getAiNovelV2TaskList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): AIPageListBean<AiTaskDetail>

    @GET("workV2/get")
    suspend fun getAiNovelV2Detail(@Query("id") id: Int): AIBaseBean<AiTaskDetail>

    @POST("workV2/confirm")
    suspend fun confirmAiNovelV2Description(@Body body: RequestBody): AIBaseBean<AiTaskDetail>

    /** AI音乐历史 */
    @GET("aiMusic/list")
    suspend fun getAiMusicHistory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): AIPageListBean<ResponseTaskDetail>

    /** 数字人：模板列表、创建任务、任务列表 */
    @GET("digitalHuman/templateList")
    suspend fun getDigitalHumanTemplateList(
        @Query("tag") tag: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): AIPageListBean<AiDigitalHumanTemplate>

    @POST("digitalHuman/create")
    suspend fun createDigitalHuman(@Body body: RequestBody): AIBaseBean<AiDigitalHumanDetail>

    @GET("digitalHuman/taskList")
    suspend fun getDigitalHumanTaskList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): AIPageListBean<AiDigitalHumanDetail>

}
