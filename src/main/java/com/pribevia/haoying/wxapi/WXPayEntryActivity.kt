/*
 * Receives WeChat's pay reply intents, posts pay responses to the provider's pay event, then
 * closes.
 */
package com.pribevia.haoying.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pribevia.haoying.common.provider.wechat_entry.WeChatEntryProvider
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调，经 WeChatEntryProvider 的支付事件交给 WeChatPayTool
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val weChatProvider: WeChatEntryProvider by ModuleProviderLazy(WeChatEntryProvider::class.java)

    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent the SDK does not handle closes the screen straight away.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests are ignored and, unlike responses, do not finish the screen.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response has a null type and is never posted; other response types are skipped
        // too, but the screen still finishes.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            weChatProvider.getPayEvent<BaseResp>().post(resp)
        }
        finish()
    }
}
