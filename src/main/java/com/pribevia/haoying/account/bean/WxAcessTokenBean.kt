/*
 * Pairs an access_token with an openid; both default to empty strings.
 */
package com.pribevia.haoying.account.bean

data class WxAcessTokenBean(
    val access_token: String = "",
    val openid: String = ""
)
