/*
 * Hosts QQ authorization. QQLoginTool fills the companion fields and then launches this activity.
 * onCreate starts the SDK login, and onActivityResult passes the result to the stored listener
 * before finishing.
 */
package com.pribevia.haoying.account.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

class QQLoginCallbackActivity : Activity() {
    companion object {
        /**
         * These must be set before onCreate. If tencent is null, login is never started and the
         * activity stays open.
         */
        var tencent: Tencent? = null
        var iUiListener: IUiListener? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static fields drops the reference to the listener, which is the
        // QQLoginTool.
        tencent = null
        iUiListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 用户拉起 QQ 授权
        tencent?.login(this, "all", iUiListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener)
        finish()
    }
}
