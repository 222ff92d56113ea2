/*
 * Implements the account provider by running email, QQ and WeChat sign-in, account deletion,
 * logout, VIP checks and profile refresh through aiLoginApi, and by opening account pages. Each
 * login method runs its login tool, and the tool's result body goes to one shared private routine.
 * That routine calls the login API, stores tokens and user data in CommonKVOwner and UserKVOwner,
 * reports analytics and only then calls success. Logout and deletion clear the same stored token
 * fields. Navigation methods start activities from the current top activity.
 */
package com.calvirix.account

import android.content.Context
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvirix.account.api.aiLoginApi
import com.calvirix.account.bean.ReqThirdLoginBody
import com.calvirix.account.login.EmailLoginTool
import com.calvirix.account.login.QQLoginTool
import com.calvirix.account.login.WechatLoginTool
import com.calvirix.account.ui.CoinActivity
import com.calvirix.account.ui.LoginActivity
import com.calvirix.account.ui.UserPhoneActivity
import com.calvirix.account.ui.Vip3Activity
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.tools.ActivityStack
import com.calvirix.common.CommonKVOwner
import com.calvirix.common.UserKVOwner
import com.calvirix.common.provider.account.AccountProvider
import com.calvirix.common.provider.account.LoginInfoRESP
import com.calvirix.common.provider.account.UserInfo

import com.bytedance.applog.AppLog
import com.bytedance.applog.game.GameReportHelper
import com.calvirix.architecture.network.JsonBody
import com.calvirix.stats.Stats

import kotlinx.coroutines.Job

class AccountProviderImpl : AccountProvider {
    override fun doEmailLogin(
        success: (loginInfoRESP: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        // The last argument here is an empty cancel handler, so a cancelled email login reports
        // nothing to the caller.
        EmailLoginTool().doLogin(Unit, {
            requestLoginApi(it, success, fail)
        }, { msg -> fail.invoke(msg) }, {})
    }

    override fun doQQLogin(
        success: (loginInfoRESP: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (msg: String) -> Unit, cancel: () -> Unit
    ) {
        // A result body from the tool is passed to requestLoginApi; errors from the tool go
        // straight to fail and make no API call.
        QQLoginTool().doLogin(Unit, {
            requestLoginApi(it, success, fail)
        }, { msg -> fail.invoke(msg) }, cancel)
    }

    override fun doWechatLogin(
        success: (loginInfoRESP: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (msg: String) -> Unit, cancel: () -> Unit
    ) {
        WechatLoginTool().doLogin(Unit, {
            requestLoginApi(it, success, fail)
        }, { msg -> fail.invoke(msg) }, cancel)
    }

    private fun requestLoginApi(
        requestBody: ReqThirdLoginBody,
        success: (loginInfoRESP: LoginInfoRESP, userInfo: UserInfo) -> Unit,
        fail: (msg: String) -> Unit
    ) {
        // onError passes the error's message to fail, or an empty string when the message is null.
        // A missing data field throws a NullPointerException, which ends the block before any
        // later step runs, so tokens and user info are not stored and success is never called.
        aiLoginApi(onError = { e -> fail.invoke(e.message ?: "") }, block = {
            // 2.1 登录
            // 设备号为空时，获取审核配置
            if (CommonKVOwner.androidId.isNullOrBlank()) {
                // The "oppo" entry must be a String or absent; any other type makes the cast throw
                // and ends the login.
                val reviewResp = it.getReviewConfig()
                CommonKVOwner.lastVersion2 =
                    (reviewResp.data?.get("oppo") as String?) ?: ""
            }

            // 开始登录
            val okResp = it.thirdLogin2(JsonBody().apply {
                putParam("loginType", requestBody.descByLoginType)
                putParam("nickname", requestBody.name)
                putParam("avatar", requestBody.image)
                putParam("unionId", requestBody.union_id)
                // The same union_id value is sent under both unionId and wx_unionid, and source_id
                // is sent as wx_openid.
                putParam("wx_unionid", requestBody.union_id)
                putParam("wx_openid", requestBody.source_id)
            })
            val loginInfoRESP = okResp.data
                ?: throw NullPointerException("登录失败，获取不到数据")
            val isRegister = loginInfoRESP.isNewUser
            if (isRegister) {
                //注册事件
                GameReportHelper.onEventRegister(requestBody.descByLoginType, true)
            } else {
                //登录事件
                GameReportHelper.onEventLogin(requestBody.descByLoginType, true)
            }
            // 更新用户登录Token
            CommonKVOwner.userLoginToken = loginInfoRESP.token
            CommonKVOwner.saToken = loginInfoRESP.token2
            CommonKVOwner.updateUserLoginInfo(loginInfoRESP)

            // 2.2 获取用户信息
            val okResp2 = it.getUserInfo()
            val userInfo = okResp2.data ?: run {
                CommonKVOwner.updateUserLoginInfo(null)
                CommonKVOwner.userLoginToken = null
                CommonKVOwner.saToken = null
                throw NullPointerException("登录失败，获取不到数据")
            }
            // 更新UserInfo
            UserKVOwner.userInfo = userInfo

            val okResp3 = it.getUserCount()
            UserKVOwner.userCount = okResp3.data

            // 绑定账号
            AppLog.setUserUniqueID(userInfo.id)
            Stats.getInstance().setUserId(userInfo.id)

            // 返回登录信息
            success.invoke(loginInfoRESP, userInfo)
        })
    }

    override fun delAccount(success: () -> Unit) {
        // Stored login info and both tokens are cleared only in the success callback, so a failed
        // deletion leaves the local login in place.
        aiLoginApi(showLoading = false, block = {
            it.delAccount()
        }, success = {
            // 更新用户登录Token
            CommonKVOwner.updateUserLoginInfo(null)
            CommonKVOwner.userLoginToken = null
            CommonKVOwner.saToken = null
            success.invoke()
        })
    }

    /**
     * Cached data answers first. With retry, the method joins the refresh job and so suspends
     * until the request ends. If the response has no data, the cached info is kept and the second
     * check returns the same false result.
     */
    override suspend fun isVip(retry: Boolean): Boolean {
        // 是否Vip
        if (UserKVOwner.isVip()) {
            return true
        }

        // 非Vip时，去请求更新最新的Vip信息
        if (retry) {
            val job = aiLoginApi(block = {
                it.getUserInfo().data?.let { info -> UserKVOwner.userInfo = info }
            })

            // 同步等待结果
            job.join()
        }

        // 再次判断是否Vip
        return UserKVOwner.isVip()
    }

    override fun logout(success: () -> Unit) {
        // The event is posted before the request, so listeners receive true even when logout
        // fails.
        LiveEventBus.get<Boolean>("KEY_MY_MAKE_PAGE").post(true)

        // The AppLog user id and the stored tokens are cleared only after the logout call
        // succeeds.
        aiLoginApi(showLoading = false, block = {
            it.logout()
        }, success = {
            // 解绑账号
            AppLog.setUserUniqueID(null)

            // 更新用户登录Token
            CommonKVOwner.updateUserLoginInfo(null)
            CommonKVOwner.userLoginToken = null
            CommonKVOwner.saToken = null
            success.invoke()
        })
    }

    override fun updateUserName(name: String, success: () -> Unit) {
        // success runs inside the block after the update returns, and UserKVOwner.userInfo is not
        // changed here, so it keeps the old name until the next refresh.
        aiLoginApi(block = {
            it.updateUserName(name)
            success.invoke()
        })
    }

    /**
     * The job is returned so callers can join it, and null means no one is logged in. userInfo is
     * kept when its data is null, but userCount is overwritten even with null.
     */
    override fun refreshUserInfoAndVipInfo(): Job? {
        return if (CommonKVOwner.isUserLogin()) {
            aiLoginApi(showLoading = false, block = {
                it.getUserInfo().data?.let { info -> UserKVOwner.userInfo = info }
                UserKVOwner.userCount = it.getUserCount().data
            })
        } else {
            null
        }
    }

    override fun toCoinPage(ext: Bundle?) {
        // 当前页面
        val page = ActivityStack.topActivity ?: return
        page.toActivity(CoinActivity::class.java, ext)
    }

    override fun toVipPage(ext: Bundle?) {
        // 当前页面
        val page = ActivityStack.topActivity ?: return
        page.toActivity(Vip3Activity::class.java, ext)
    }

    override fun toLoginPage(ext: Bundle?) {
        // 当前页面
        val page = ActivityStack.topActivity ?: return
        page.toActivity(LoginActivity::class.java, ext)
    }

    override fun toBindPhonePage() {
        // 当前页面
        val page = ActivityStack.topActivity ?: return

        // 绑定手机号
        val ext = Bundle()
        // This page always receives only type = "bind"; no caller extras are passed on.
        ext.putString("type", "bind")
        page.toActivity(UserPhoneActivity::class.java, ext)
    }

    override fun init(context: Context) {
        // Only delegates to the interface's default init.
        super.init(context)
    }
}
