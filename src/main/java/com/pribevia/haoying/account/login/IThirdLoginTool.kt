/*
 * The contract for each login method: start with typed params, and report through the success,
 * failure or cancel callbacks.
 */
package com.pribevia.haoying.account.login

import com.pribevia.haoying.account.bean.ReqThirdLoginBody

interface IThirdLoginTool<T> {

    fun doLogin(
        params: T,
        onSuccess: (ReqThirdLoginBody) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit,
        onCancel: () -> Unit
    )

}
