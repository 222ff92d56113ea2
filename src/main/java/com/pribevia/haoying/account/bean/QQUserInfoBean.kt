/*
 * Holds an Int ret defaulting to -1, plus nickname, gender and figureurl_qq_1 strings.
 */
package com.pribevia.haoying.account.bean

data class QQUserInfoBean(
    val ret: Int = -1,
    val nickname: String = "",
    val gender: String = "",
    val figureurl_qq_1: String = ""
)
