/*
 * Receives WeChat's reply intents and lets the SDK dispatch them to onReq or onResp, closing after
 * each one. Only login responses are passed on, through the provider's login event.
 */
package com.pribevia.haoying.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pribevia.haoying.common.provider.wechat_entry.WeChatEntryProvider
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback for the login request: hands SendAuth.Resp on through the login event.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private val wxProvider by ModuleProviderLazy(WeChatEntryProvider::class.java)
    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent the SDK does not handle ends the screen at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Any other response type is dropped, but the screen still finishes.
        if (resp is SendAuth.Resp) wxProvider.getLoginEvent<BaseResp>().post(resp)
        finish()
    }
}
