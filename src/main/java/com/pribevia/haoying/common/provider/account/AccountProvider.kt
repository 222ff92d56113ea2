/*
 * Account contract covering several things: WeChat, QQ and email login with success, failure and
 * cancel callbacks; user and VIP info refresh; name edits, logout and account deletion; and
 * navigation to the login, VIP, coin and phone-binding pages.
 */
package com.pribevia.haoying.common.provider.account

import android.os.Bundle
import com.calvirix.architecture.provider.ModuleProvider
import kotlinx.coroutines.Job

interface AccountProvider : ModuleProvider {

    /**
     * Unlike the QQ login, the cancel callback has no default, so every caller must pass one.
     */
    fun doWechatLogin(
        success: (LoginInfoRESP, UserInfo) -> Unit = { _, _ -> },
        fail: ((String) -> Unit) = {},
        cancel: () -> Unit
    )

    fun doQQLogin(
        success: (LoginInfoRESP, UserInfo) -> Unit = { _, _ -> },
        fail: ((String) -> Unit) = {},
        cancel: () -> Unit = {}
    )

    /**
     * 邮箱一键登录
     */
    fun doEmailLogin(
        success: (LoginInfoRESP, UserInfo) -> Unit = { _, _ -> },
        fail: ((String) -> Unit) = {},
    )

    /**
     * Returns a nullable Job, so a caller that waits on the refresh must handle null.
     */
    fun refreshUserInfoAndVipInfo(): Job?

    fun toLoginPage(ext: Bundle? = null)

    fun updateUserName(name: String, success: () -> Unit = {})

    fun logout(success: () -> Unit = {})

    fun delAccount(success: () -> Unit = {})

    fun toVipPage(ext: Bundle? = null)
    fun toCoinPage(ext: Bundle? = null)
    fun toBindPhonePage()

    /** Whether the user is VIP, after reloading the user's info when refresh is set. */
    suspend fun isVip(refresh: Boolean): Boolean
}
