package com.pribevia.haoying.account.login

import androidx.lifecycle.Observer
import com.pribevia.haoying.account.bean.ReqThirdLoginBody
import com.pribevia.haoying.account.ui.EmailLoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.tools.ActivityStack

// 邮箱
class EmailLoginTool : IThirdLoginTool<Unit> {

    override fun doLogin(
        params: Unit,
        onSuccess: (ReqThirdLoginBody) -> Unit,
        onFail: (Int, String?) -> Unit,
        onCancel: () -> Unit
    ) {
        LiveEventBus.get<Pair<String, String>>(KEY_LOGIN_EMAIL)
            .observeForever(object : Observer<Pair<String, String>?> {
                override fun onChanged(loginEmail: Pair<String, String>?) {
                    LiveEventBus.get<Pair<String, String>>(KEY_LOGIN_EMAIL).removeObserver(this)
                    if (loginEmail != null) {
                        val first = loginEmail.first
                        val second = loginEmail.second
                        if (first != null) {
                            val reqThirdLoginBody = ReqThirdLoginBody().apply {
                                email = first
                                password = second
                                login_type = LOGIN_TYPE_EMAIL
                            }
                            onSuccess.invoke(reqThirdLoginBody)
                        }
                    }
                }
            })
        ActivityStack.topActivity?.toActivity(EmailLoginActivity::class.java)
    }
}
