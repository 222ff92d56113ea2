/*
 * Declares the Retrofit service for the main module. Each suspend method maps to one HTTP
 * endpoint. Retrofit builds the request from the method's annotations and decodes the reply into a
 * BaseBean or BasePageBean envelope. Most list endpoints take page_index and page_size form
 * fields. Each content list also takes a tag field and is paired with its own tag-list endpoint.
 */
package com.pribevia.haoying.main.net

import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.bean.BasePageBean
import com.pribevia.haoying.common.bean.EmptyBean
import com.pribevia.haoying.main.bean.BuiltinVideoCourseListBean
import com.pribevia.haoying.main.bean.CaseListBean
import com.pribevia.haoying.main.bean.CodeExchange
import com.pribevia.haoying.main.bean.DistributionIncomeDetailBean
import com.pribevia.haoying.main.bean.FuncCourseListBean
import com.pribevia.haoying.main.bean.FuncCourseTagListBean
import com.pribevia.haoying.main.bean.LiveRoomBean
import com.pribevia.haoying.main.bean.MsgBean
import com.pribevia.haoying.main.bean.MsgCount
import com.pribevia.haoying.main.bean.ResponseUploadToken
import com.pribevia.haoying.main.bean.SchoolListBean
import com.pribevia.haoying.main.bean.TagBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path. Each
 * string must match the server route exactly, including whether it ends in a trailing slash;
 * qiniu/token and redemptioncode/redempt have none.
 */
interface MainApi {

    @FormUrlEncoded
    @POST("user/feedback/")
    suspend fun feedBack(
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("user_message") user_message: String
    ):BaseBean<Any>

    @POST("user/logcollect/")
    suspend fun logcollect(@Body body: RequestBody):BaseBean<Any>

    /**
     * A GET with no parameters; the upload token arrives inside the BaseBean envelope.
     */
    @GET("qiniu/token")
    suspend fun getUpToken(): BaseBean<ResponseUploadToken>

    /**
     * A paged list whose Int fields are sent as decimal text, for example
     * page_index=1&page_size=20. The reply is a BasePageBean of LiveRoomBean.
     */
    @FormUrlEncoded
    @POST("app/hostList/")
    suspend fun getLiveRoom(
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<LiveRoomBean>


    /**
     * 课程的tag
     */
    @FormUrlEncoded
    @POST("sestory/jcTagList/")
    suspend fun getFuncCourseTagList(
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<FuncCourseTagListBean>

    /**
     * 获取课程
     */
    @FormUrlEncoded
    @POST("sestory/jcList/")
    suspend fun getFuncCourseList(
        @Field("tag") tag: Int,
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<FuncCourseListBean>


    /**
     * 校厅tag列表
     */
    @FormUrlEncoded
    @POST("sestory/xtTagList/")
    suspend fun getSchoolTagList(
        @Field("page_index") page: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<TagBean>

    /**
     * 获取校厅课程
     * sestory/xtList/
     */
    @FormUrlEncoded
    @POST("sestory/xtList/")
    suspend fun getSchoolList(
        @Field("tag") tag: Int,
        @Field("page_index") page: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<SchoolListBean>

    /**
     * 获取案列tag
     * aestore/aeTagList/
     */
    @FormUrlEncoded
    @POST("aestore/aeTagList/")
    suspend fun getCaseTagList(
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<TagBean>

    /**
     * 获取案列
     * aestore/aeList/
     */
    @FormUrlEncoded
    @POST("aestore/aeList/")
    suspend fun getCaseList(
        @Field("tag") tag: Int,
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<CaseListBean>

    /**
     * 获取内置视频课程tag
     */
    @FormUrlEncoded
    @POST("app/spjcTagList/")
    suspend fun getBuiltinVideoCourseTagList(
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int): BasePageBean<BuiltinVideoCourseListBean>

    /**
     * 获取内置视频课程
     * app/spjcList/
     */
    @FormUrlEncoded
    @POST("app/spjcList/")
    suspend fun getBuiltinVideoCourseList(
        @Field("tag") tag: Int,
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<BuiltinVideoCourseListBean>


    //兑换码
    @POST("redemptioncode/redempt")
    suspend fun codeExchange(
        @Body body: RequestBody
    ):BaseBean<CodeExchange>

    @POST("feed/msgCount/")
    suspend fun getMsgCount():BasePageBean<MsgCount>


    /**
     * Uses the same paging fields as the other lists plus an Int type filter, while setMsgRed
     * below sends its type as a String.
     */
    @FormUrlEncoded
    @POST("feed/msgList/")
    suspend fun getMsgList(@Field("type") type:Int,@Field("page_index") pageIndex:Int,@Field("page_size") pageSize:Int):BasePageBean<MsgBean>



    /**
     * The id and type go as form fields, and the result carries only the BaseBean envelope around
     * an EmptyBean.
     */
    @FormUrlEncoded
    @POST("feed/msgRead/")
    suspend fun setMsgRed(@Field("id") id:String,@Field("type") type:String):BaseBean<EmptyBean>

    /**
     * 我的邀请码
     */
    @POST("distribution/inviteCode/")
    suspend fun getInviteCode(): BaseBean<String>

    /**
     * 分销收益明细
     */
    @FormUrlEncoded
    @POST("distribution/incomeList/")
    suspend fun getDistributionIncomeList(
        @Field("page_index") pageIndex: Int,
        @Field("page_size") pageSize: Int
    ): BasePageBean<DistributionIncomeDetailBean>

}
