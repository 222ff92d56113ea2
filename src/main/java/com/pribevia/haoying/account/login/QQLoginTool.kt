/*
 * Runs QQ login. It requires QQ or TIM to be installed, creates a Tencent instance, and, when
 * there is no valid session, passes that instance and itself as listener to
 * QQLoginCallbackActivity. The SDK then reports back through onComplete, onError or onCancel.
 * onComplete parses the auth response, calls qqLogin with the token and openid, and maps the
 * returned profile into a ReqThirdLoginBody.
 */
package com.pribevia.haoying.account.login

import com.pribevia.haoying.account.api.accountApi
import com.pribevia.haoying.account.bean.QQAuthBean
import com.pribevia.haoying.account.bean.ReqThirdLoginBody
import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.calvirix.architecture.base.application
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.tools.ActivityStack
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

// QQ
class QQLoginTool : IThirdLoginTool<Unit>, IUiListener {

    /**
     * These hold doLogin's callbacks until the SDK answers. They are set only on the launch path,
     * so the ?.invoke calls do nothing before that.
     */
    private var onSuccess: ((ReqThirdLoginBody) -> Unit)? = null
    private var onFail: ((code: Int, msg: String?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun doLogin(
        params: Unit,
        onSuccess: (ReqThirdLoginBody) -> Unit,
        onFail: (Int, String?) -> Unit,
        onCancel: () -> Unit
    ) {
// 判断手机是否安装QQ
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")
            && !AppUtils.isAppInstalled("com.tencent.tim")
        ) {
            // The code -1 is used for every failure in this class.
            onFail(-1, "你还没有安装QQ")
        } else {
            Tencent.setIsPermissionGranted(true)
            val tencent = Tencent.createInstance("YOUR_QQ_APP_ID", application)
            if (!tencent.isSessionValid) {
                // The static fields are set before launching, because the activity reads them in
                // its onCreate.
                QQLoginCallbackActivity.tencent = tencent
                QQLoginCallbackActivity.iUiListener = this
                // 跳转到qq
                this.onSuccess = onSuccess
                this.onFail = onFail
                this.onCancel = onCancel
                ActivityStack.topActivity?.toActivity(QQLoginCallbackActivity::class.java)
            }
        }
    }

    override fun onWarning(warning: Int) {

    }

    override fun onComplete(response: Any?) {
        var qqAuthBean: QQAuthBean
        try {
            val gson = GsonBuilder().create()
            // Any exception while parsing response.toString() as a QQAuthBean reports failure and
            // returns before any network call.
            qqAuthBean = gson.fromJson(response.toString(), QQAuthBean::class.java)
        } catch (e: java.lang.Exception) {
            onFail?.invoke(-1, "获取QQ登录信息失败")
            return
        }
        accountApi {
            val userInfo =
                qqLogin(qqAuthBean.access_token, qqAuthBean.openid, "YOUR_QQ_APP_ID")
            // A ret of zero or more counts as success; a negative ret reports failure.
            if (userInfo.ret >= 0) {
                val reqThirdLoginBody = ReqThirdLoginBody().apply {
                    gender = userInfo.gender //性别
                    image = userInfo.figureurl_qq_1//头像
                    name = userInfo.nickname//昵称
                    // The openid fills both source_id and union_id.
                    source_id = qqAuthBean.openid
                    union_id = qqAuthBean.openid
                    login_type = LOGIN_TYPE_QQ
                }
                onSuccess?.invoke(reqThirdLoginBody)
            } else {
                onFail?.invoke(-1, "获取QQ登录信息失败")
            }
        }
    }

    override fun onError(error: UiError?) {
        onFail?.invoke(-1, "获取QQ登录信息失败")
    }

    override fun onCancel() {
        // This refers to the stored callback field, not this method.
        onCancel?.invoke()
    }
}
