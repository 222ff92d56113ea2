/*
 * Runs a WeChat third-party login from the authorization request through to a filled-in login
 * body. doLogin checks that WeChat is installed, stores the callbacks, sends a SendAuth request
 * and fetches (or creates and registers) the WeChatEntryProvider. It then listens once to that
 * provider's login event. On success, getWxUserInfo trades the returned code for an access token,
 * fetches the user profile and passes a ReqThirdLoginBody to onSuccess. The callbacks live in
 * fields that both methods share, so getWxUserInfo only reports results after doLogin has set
 * them.
 */
package com.pribevia.haoying.account.login

import androidx.lifecycle.Observer
import com.pribevia.haoying.account.api.accountApi
import com.pribevia.haoying.account.bean.ReqThirdLoginBody
import com.pribevia.haoying.common.provider.wechat_entry.WeChatEntryProvider
import com.calvirix.architecture.base.getApplication
import com.calvirix.architecture.provider.ProviderManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

private const val WX_AppID = "YOUR_WX_APP_ID"
private const val WX_secret = "YOUR_WX_APP_SECRET"

/**
 * 微信的三方登录
 */
class WechatLoginTool : IThirdLoginTool<Unit> {

    /**
     * Stays null until doLogin assigns it; until then getWxUserInfo drops its result silently.
     */
    var onSuccess: ((ReqThirdLoginBody) -> Unit)? = null
    private var onFail: ((Int, String) -> Unit)? = null

    /**
     * Created on first use, so registerApp runs once per tool instance and not at construction.
     */
    private val api by lazy {
        WXAPIFactory.createWXAPI(getApplication(), WX_AppID, true).also {
            it.registerApp(WX_AppID)
        }
    }

    override fun doLogin(
        params: Unit,
        onSuccess: (ReqThirdLoginBody) -> Unit,
        onFail: (errCode: Int, excMsg: String?) -> Unit,
        onCancel: () -> Unit
    ) {
        // Returns before the callbacks are stored, so this failure is reported only through the
        // argument passed in.
        if (!api.isWXAppInstalled) {
            onFail.invoke(-1, "你还没有安装微信")
            return
        }
        this.onSuccess = onSuccess
        this.onFail = onFail

        SendAuth.Req().apply {
            scope = "snsapi_userinfo"
        }.also {
            api.sendReq(it)
        }

        // Look up the cached provider, or create, register and init it on first use
        val wxProvider = synchronized(ProviderManager) {
            var provider = ProviderManager.providers[WeChatEntryProvider::class.java] as? WeChatEntryProvider
            if (provider == null) {
                // Maps the provider interface to its implementation class; null here means nothing
                // is registered and the throw below fires.
                val clazz = ProviderManager.providerClassMap[WeChatEntryProvider::class.java]
                if (clazz != null) {
                    try {
                        provider = clazz.newInstance() as WeChatEntryProvider
                        ProviderManager.providers[WeChatEntryProvider::class.java] = provider
                        provider.init(ProviderManager.getSafeApplication().applicationContext)
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        provider = null
                    }
                }
            }
            // A null result from the lock block, whether from a missing class or a failed
            // creation, becomes the NullPointerException.
            provider
        } ?: throw NullPointerException(
            "not found provider impl : " + WeChatEntryProvider::class.java.simpleName + " , please check @Provider"
        )

        // observeForever needs no lifecycle owner, so the observer must remove itself by hand.
        wxProvider.getLoginEvent<BaseResp?>().observeForever(object : Observer<BaseResp?> {
            override fun onChanged(t: BaseResp?) {
                // Removed on the first emission, even one that is not a SendAuth.Resp, so each
                // doLogin handles at most one event.
                wxProvider.getLoginEvent<BaseResp?>().removeObserver(this)
                if (t is SendAuth.Resp) {
                    when (t.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            getWxUserInfo(t)
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            onCancel.invoke()
                        }
                        else -> {
                            onFail.invoke(t.errCode, t.errStr)
                        }
                    }
                }
            }
        })

    }

    fun getWxUserInfo(resp: SendAuth.Resp) {
        val code = resp.code
        // An empty code cannot be exchanged, so it fails at once with code -1.
        if (code.isEmpty()) {
            onFail?.invoke(-1, "微信登录失败：授权信息错误")
            return
        }

        // Errors passed to onError reach onFail with code -1 and the error message appended.
        accountApi(onError = {
            onFail?.invoke(-1, "微信登录失败：${it.message}")
        }) {

            // Exchanges the one-time authorization code for an access token and openid.
            val tokenBean = getWxAccessToken(code, WX_secret, WX_AppID, "authorization_code")
            val accessToken = tokenBean.access_token
            if (accessToken.isEmpty()) {
                throw NullPointerException("获取微信Token失败")
            }
            val openID = tokenBean.openid

            // Calls the two-argument overload available inside the accountApi block, not this
            // method.
            val userInfo = getWxUserInfo(accessToken, openID)
            // An empty unionid is treated as a failed profile fetch.
            if (userInfo.unionid.isEmpty()) {
                throw NullPointerException("获取用户信息失败")
            }
            ReqThirdLoginBody().let {
                it.gender = userInfo.sex
                it.image = userInfo.headimgurl
                it.name = userInfo.nickname
                it.source_id = userInfo.openid
                it.city = userInfo.city
                it.union_id = userInfo.unionid
                it.login_type = "4"
                onSuccess?.invoke(it)
            }
        }
    }

}
