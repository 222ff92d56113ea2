/*
 * Each field has a default, so the class can be built with none given; isNewUser returns newUser.
 */
package com.pribevia.haoying.common.provider.account

/**
 * user/login's answer; kept in CommonKVOwner.userLoginInfo.
 */
data class LoginInfoRESP(
    val userId: String? = "",
    val token: String? = "",
    val token2: String? = "",
    val newUser: Boolean = false
) {
    fun isNewUser() = newUser
}
