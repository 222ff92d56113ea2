/*
 * Six string fields, openid through headimgurl, each defaulting to an empty string.
 */
package com.pribevia.haoying.account.bean

data class WxUserInfoBean(
    val openid: String = "",
    val unionid: String = "",
    val nickname: String = "",
    val sex: String = "",
    val city: String = "",
    val headimgurl: String = ""
)
