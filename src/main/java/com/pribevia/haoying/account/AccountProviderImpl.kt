/*
 * Implements the account provider used by the rest of the app. Navigation methods open the login,
 * phone-binding and VIP screens from the top activity, and hand the coin screen to the pay module.
 * Account requests run as blocks passed to aiLoginApi, which write their results into
 * CommonKVOwner and UserKVOwner. WeChat, QQ and email login all go through requestLoginApi, which
 * sends the login body, stores the tokens and fetches the user's data before calling success.
 * Logout and account deletion clear the same three stored login values.
 */
package com.pribevia.haoying.account

import android.content.Context
import android.os.Bundle
import com.pribevia.haoying.account.api.aiLoginApi
import com.pribevia.haoying.account.bean.ReqThirdLoginBody
import com.pribevia.haoying.account.login.EmailLoginTool
import com.pribevia.haoying.account.login.QQLoginTool
import com.pribevia.haoying.account.login.WechatLoginTool
import com.pribevia.haoying.account.ui.LoginActivity
import com.pribevia.haoying.account.ui.UserPhoneActivity
import com.pribevia.haoying.account.ui.VipActivity
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.provider.pay.CoinPayProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack
import kotlinx.coroutines.Job
import java.util.Objects

class AccountProviderImpl : AccountProvider {
    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * When no user is logged in, no request is made and null is returned, so isVip skips its join
     * and reads whatever is cached. Otherwise the returned job stores both the user info and the
     * user count.
     */
    override fun refreshUserInfoAndVipInfo(): Job? {
        if (CommonKVOwner.isUserLogin()) {
            return aiLoginApi(
                showToast = false,
                block = {
                    val userInfo = getUserInfo().data
                    UserKVOwner.userInfo = userInfo
                    UserKVOwner.userCount = getUserCount().data
                },
            )
        }
        return null
    }

    override fun toLoginPage(ext: Bundle?) {
        // If the activity stack is empty, the safe call skips the navigation and nothing is
        // opened.
        ActivityStack.getTopActivity()?.toActivity(LoginActivity::class.java, ext)
    }

    override fun toBindPhonePage() {
        ActivityStack.getTopActivity()?.toActivity(
            UserPhoneActivity::class.java,
            Bundle().apply {
                // Passes the "type" extra as "bind" for UserPhoneActivity to read.
                putString("type", "bind")
            })
    }

    override fun toVipPage(ext: Bundle?) {
        ActivityStack.getTopActivity()?.toActivity(VipActivity::class.java, ext)
    }

    override suspend fun isVip(refresh: Boolean): Boolean {
        // When refresh is true and the user is logged out, the refresh returns null, so nothing is
        // awaited and the answer comes from the cached UserKVOwner state.
        if (refresh) refreshUserInfoAndVipInfo()?.join()
        return UserKVOwner.isVip()
    }

    override fun toCoinPage(ext: Bundle?) {
        // A new ModuleProviderLazy is built on each call, and its resolved CoinPayProvider opens
        // the wallet with the same extras.
        ModuleProviderLazy(CoinPayProvider::class.java).value.toWallet(ext)
    }

    override fun logout(success: () -> Unit) {

        LiveEventBus.get<Boolean>("KEY_MY_MAKE_PAGE").post(true)
        // Local login state and tokens are cleared only after logout() succeeds; if it fails,
        // the user stays logged in locally. The event above is posted whatever the outcome.
        aiLoginApi(showToast = false, block = {
            logout()
            CommonKVOwner.updateUserLoginInfo(null)
            CommonKVOwner.userLoginToken = null
            CommonKVOwner.saToken = null
            success()
        })
    }

    override fun delAccount(success: () -> Unit) {
        // Works like logout but calls unregister. Stored login data is cleared, and success runs,
        // only if unregister returns without throwing.
        aiLoginApi(showToast = false, block = {
            unregister()
            CommonKVOwner.updateUserLoginInfo(null)
            CommonKVOwner.userLoginToken = null
            CommonKVOwner.saToken = null
            success()
        })
    }

    override fun doWechatLogin(
        success: (result: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (message: String) -> Unit,
        cancel: () -> Unit
    ) {
        // Each ReqThirdLoginBody the tool produces goes to requestLoginApi. A null failure message
        // from the tool reaches fail as an empty string, and cancel is passed through unchanged.
        WechatLoginTool().doLogin(Unit, {
            requestLoginApi(it, success, fail)
        }, { _, message ->
            fail(message ?: "")
        }, cancel)
    }

    override fun doQQLogin(
        success: (result: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (message: String) -> Unit,
        cancel: () -> Unit
    ) {
        // Same flow as WeChat login, using the QQ tool.
        QQLoginTool().doLogin(Unit, {
            requestLoginApi(it, success, fail)
        }, { _, message ->
            fail(message ?: "")
        }, cancel)
    }

    override fun doEmailLogin(
        success: (result: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (message: String) -> Unit
    ) {
        // The email flow has no cancel callback in this interface, so the tool is given an empty
        // one.
        EmailLoginTool().doLogin(Unit, {
            requestLoginApi(it, success, fail)
        }, { _, message ->
            fail(message ?: "")
        }, {})
    }

    /**
     * Leaves showToast at aiLoginApi's default, unlike the other calls here. success runs only
     * when the response code is the string "0". Any other code is ignored without any callback.
     */
    override fun updateUserName(name: String, success: () -> Unit) {
        aiLoginApi(
            block = {
                val code = updateUserInfo(name).code
                if ("0" == code) {
                    success()
                }
            },
        )
    }

    /**
     * onError reports the error's message to fail, or an empty string when the message is null.
     */
    private fun requestLoginApi(
        body: ReqThirdLoginBody,
        success: (result: LoginInfoRESP, userInfo: UserInfo) -> Unit, fail: (String) -> Unit
    ) {
        // A null data field makes Objects.requireNonNull throw a NullPointerException with this
        // message, so success is never called without a login response or user info. Both tokens
        // are stored before getUserInfo is requested, and cleared again when it returns no data.
        aiLoginApi(onError = { fail(message ?: "") }, block = {
            val resp = Objects.requireNonNull(
                thirdLogin(
                    JsonBody().apply {
                        // loginType is sent as the text from getDescByLoginType. One body shape
                        // carries both the third-party fields and the email and password fields.
                        putParam("loginType", body.getDescByLoginType())
                        putParam("nickname", body.name)
                        putParam("avatar", body.image)
                        putParam("unionId", body.union_id)
                        putParam("email", body.email)
                        putParam("password", body.password)
                    }
                ).data, "登录失败，获取不到数据"
            )!!
            CommonKVOwner.userLoginToken = resp.token
            CommonKVOwner.saToken = resp.token2
            CommonKVOwner.updateUserLoginInfo(resp)
            val userInfo = getUserInfo().data ?: run {
                CommonKVOwner.updateUserLoginInfo(null)
                CommonKVOwner.userLoginToken = null
                CommonKVOwner.saToken = null
                throw NullPointerException("登录失败，获取不到数据")
            }
            UserKVOwner.userInfo = userInfo
            UserKVOwner.userCount = getUserCount().data
            success(resp, userInfo)
        })
    }
}
