/*
 * Declares three Retrofit suspend GET calls for third-party login: trading an authorization code
 * for a token, reading a Wx user's profile, and reading a QQ user's info.
 */
package com.pribevia.haoying.account.api

import com.pribevia.haoying.account.bean.QQUserInfoBean
import com.pribevia.haoying.account.bean.WxAcessTokenBean
import com.pribevia.haoying.account.bean.WxUserInfoBean
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi {

    /**
     * Full URLs here replace the Retrofit base URL, so these calls reach the external hosts
     * whatever base the client has.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWxAccessToken(
        @Query("code") code: String,
        @Query("secret") secret: String,
        @Query("appid") appid: String,
        @Query("grant_type") grantType: String
    ): WxAcessTokenBean

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") token: String,
        @Query("openid") openid: String
    ): WxUserInfoBean

    @GET("https://graph.qq.com/user/get_user_info")
    suspend fun qqLogin(@Query("access_token") accessToken: String,
                        @Query("openid") openId: String,
                        @Query("oauth_consumer_key") appId: String): QQUserInfoBean

}
