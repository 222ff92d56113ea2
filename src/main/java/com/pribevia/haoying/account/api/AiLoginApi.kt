/*
 * Declares the Retrofit suspend calls for the account backend, with relative paths resolved
 * against the client's base URL. They cover login and logout, the user's profile and counts, VIP
 * data, redemption codes, and SMS-based phone binding. Each response is wrapped in BaseBean.
 */
package com.pribevia.haoying.account.api

import com.pribevia.haoying.account.bean.PreferentialBean
import com.pribevia.haoying.account.bean.SmsCodeBean
import com.pribevia.haoying.account.bean.VipPageBean
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.bean.EmptyBean
import com.pribevia.haoying.common.provider.account.AiUserInfoCount
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.provider.account.VipInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AiLoginApi {

    /**
     * The caller builds the body, including its media type, and Retrofit sends it unchanged.
     */
    @POST("user/login")
    suspend fun thirdLogin(@Body body: RequestBody): BaseBean<LoginInfoRESP>

    @GET("user/userInfo")
    suspend fun getUserInfo(): BaseBean<UserInfo>

    @GET("user/countInfo")
    suspend fun getUserCount(): BaseBean<AiUserInfoCount>

    // Retrofit accepts @Field parameters only on form-encoded requests
    @FormUrlEncoded
    @POST("user/update/")
    suspend fun updateUserInfo(@Field("name") nickName: String): BaseBean<EmptyBean>

    @GET("user/logoff")
    suspend fun unregister(): BaseBean<EmptyBean>


    @GET("vippageinfo")
    suspend fun getVipPageInfo(): BaseBean<VipPageBean>

    @GET("user/logout")
    suspend fun logout(): BaseBean<EmptyBean>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("user/newVipInfo/")
    suspend fun getVipInfo(): BaseBean<VipInfo>

    /**
     * Like the other body-taking calls, this one leaves the payload format to the caller-built
     * RequestBody.
     */
    @POST("redemptioncode/redempt")
    suspend fun getCodeStatus(@Body body: RequestBody): BaseBean<PreferentialBean>

    @POST("sms/sendcode")
    suspend fun getSmsCode(@Body body: RequestBody): BaseBean<SmsCodeBean>

    /**
     * BaseBean<Any> gives the returned data no declared shape.
     */
    @POST("user/bindPhone")
    suspend fun bindUserPhone(@Body body: RequestBody): BaseBean<Any>

}
