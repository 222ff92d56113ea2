/*
 * Holds an access_token and openid, each defaulting to an empty string.
 */
package com.pribevia.haoying.account.bean

data class QQAuthBean(
    val access_token: String = "",
    val openid: String = ""
)
