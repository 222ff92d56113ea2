/*
 * Runs the login screen's sign-in flows and keeps the session state they produce. WeChat, QQ and
 * email logins go through the account provider with a progress dialog on the top activity. On
 * success they close the page and send the user to phone binding when needed. SMS code, phone
 * binding and phone login run requests through aiLoginApi, show errors as toasts, and write tokens
 * and user data into CommonKVOwner and UserKVOwner. getSmsCode and bindPhone call the caller's
 * success only when the response code is "10000", while phoneLogin needs non-null login and user
 * data instead.
 */
package com.pribevia.haoying.account.vm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pribevia.haoying.account.api.aiLoginApi
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.common.ui.LoadingDialogHolder
import com.calvirix.architecture.base.emptyEvent
import com.calvirix.architecture.base.event
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack
import java.util.Objects

class LoginViewModel : BaseViewModel() {

    /**
     * Obtained through the ModuleProviderLazy delegate rather than constructed here, so every
     * third-party flow below shares this one provider reference.
     */
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)

    fun wechatLogin() {
        // The top activity must be both a Context and a LifecycleOwner; if it is null or not a
        // LifecycleOwner, the cast throws before any dialog is shown.
        val dialogHolder = LoadingDialogHolder(ActivityStack.topActivity as Context, ActivityStack.topActivity as LifecycleOwner)
        dialogHolder.showProgressDialog()
        // Set to true here and back to false in each of the success, fail and cancel callbacks, so
        // every outcome clears the loading state.
        loadingEvent.value = event(true)
        accountProvider.doWechatLogin(success = { loginInfo, info ->
            loadingEvent.value = event(false)
            closePageEvent.value = emptyEvent()
            if (loginInfo.isNewUser() || info.phone.isNullOrEmpty()) {
                // Either condition is enough: a returning user whose phone is null or "" is still
                // sent to binding. This runs after closePageEvent, so the login page is already
                // told to close.
                accountProvider.toBindPhonePage()
            }
            dialogHolder.dismissProgressDialog()
        }, fail = { msg ->
            MyToast.showToast(msg)
            loadingEvent.value = event(false)
            dialogHolder.dismissProgressDialog()
        }, cancel = {
            loadingEvent.value = event(false)
            dialogHolder.dismissProgressDialog()
        })
    }

    /**
     * Same sequence as wechatLogin, with the same loading events, dialog handling and binding
     * rule, but started through doQQLogin.
     */
    fun qqLogin() {
        val dialogHolder = LoadingDialogHolder(ActivityStack.topActivity as Context, ActivityStack.topActivity as LifecycleOwner)
        dialogHolder.showProgressDialog()
        loadingEvent.value = event(true)
        accountProvider.doQQLogin(success = { loginInfo, info ->
            loadingEvent.value = event(false)
            closePageEvent.value = emptyEvent()
            if (loginInfo.isNewUser() || info.phone.isNullOrEmpty()) {
                accountProvider.toBindPhonePage()
            }
            dialogHolder.dismissProgressDialog()
        }, fail = { msg ->
            MyToast.showToast(msg)
            loadingEvent.value = event(false)
            dialogHolder.dismissProgressDialog()
        }, cancel = {
            loadingEvent.value = event(false)
            dialogHolder.dismissProgressDialog()
        })

    }

    /**
     * Unlike the other two flows, this one sets no loadingEvent and passes no cancel callback, so
     * only the dialog shows that a request is in progress.
     */
    fun emailLogin() {
        val dialogHolder = LoadingDialogHolder(ActivityStack.topActivity as Context, ActivityStack.topActivity as LifecycleOwner)
        dialogHolder.showProgressDialog()
        accountProvider.doEmailLogin(success = { loginInfo , info ->
            closePageEvent.value = emptyEvent()
            if (loginInfo.isNewUser() || info.phone.isNullOrEmpty()) {
                accountProvider.toBindPhonePage()
            }
            dialogHolder.dismissProgressDialog()
        },  fail = { msg ->
            MyToast.showToast(msg)
            dialogHolder.dismissProgressDialog()
        })
    }

    fun getSmsCode(phone: String, type: String, success: () -> Unit) {
        aiLoginApi(
            onError = {
                MyToast.showToast(message.orEmpty())
            },
            block = {
                val json = JsonBody()
                json.putParam("phone", phone)
                json.putParam("type", type)
                val resp = getSmsCode(json)
                if (resp.code == "10000") {
                    // The caller's callback runs before the toast; any code other than "10000"
                    // calls neither it nor the toast.
                    success()
                    resp.data?.let {
                        // Shows the code field of the response data to the user; if data is null,
                        // no toast appears.
                        MyToast.showToast(it.code)
                    }
                }
            }
        )
    }

    fun bindPhone(phone: String, code: String, success: () -> Unit) {
        aiLoginApi(
            onError = {
                MyToast.showToast(message.orEmpty())
            },
            block = {
                val json = JsonBody()
                json.putParam("phone", phone)
                json.putParam("code", code)
                val resp = bindUserPhone(json)
                if (resp.code == "10000") {
                    // The profile is fetched again after binding, so the stored user info includes
                    // the newly bound phone. If data is null, the old stored info is kept and
                    // success is still called.
                    val userInfo = getUserInfo().data
                    userInfo?.let {
                        UserKVOwner.userInfo = it
                    }
                    success()
                }
            }
        )
    }

    fun phoneLogin(phone: String, code: String, success: () -> Unit) {
        // Tokens and login info are saved before the user info call. If that call returns no data,
        // they are cleared again, a NullPointerException is thrown, and success is never called.
        // It is called only after all three requests finish.
        aiLoginApi(
            onError = {
                MyToast.showToast(message.orEmpty())
            },
            block = {
                val json = JsonBody()
                json.putParam("loginType", "phone")
                json.putParam("phone", phone)
                json.putParam("code", code)
                val loginInfoResp = thirdLogin(json).data
                val loginInfo = Objects.requireNonNull(loginInfoResp, "登录失败，获取不到数据")!!
                CommonKVOwner.userLoginToken = loginInfo.token
                CommonKVOwner.saToken = loginInfo.token2
                CommonKVOwner.updateUserLoginInfo(loginInfo)
                val userInfo = getUserInfo().data ?: run {
                    // Undoing the values written above means a failed profile fetch does not leave
                    // a stored token with no matching user info.
                    CommonKVOwner.updateUserLoginInfo(null)
                    CommonKVOwner.userLoginToken = null
                    CommonKVOwner.saToken = null
                    throw NullPointerException("登录失败，获取不到数据")
                }
                UserKVOwner.userInfo = userInfo
                val userCount = getUserCount().data
                UserKVOwner.userCount = userCount
                success()
            }
        )
    }
}
