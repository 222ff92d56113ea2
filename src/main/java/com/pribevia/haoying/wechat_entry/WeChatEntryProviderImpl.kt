/*
 * Gives the WeChat login and pay results their event bus channels, keyed by WX_LOGIN_EVENT and
 * WX_PAY_EVENT; the entry activities post BaseResp values to them.
 */
package com.pribevia.haoying.wechat_entry

import com.pribevia.haoying.account.WxEventKey
import com.pribevia.haoying.common.provider.wechat_entry.WeChatEntryProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The events on which WXEntryActivity / WXPayEntryActivity hand on WeChat's answers.
 */
class WeChatEntryProviderImpl : WeChatEntryProvider {
    override fun <T> getLoginEvent(): Observable<T> = LiveEventBus.get(WxEventKey.WX_LOGIN_EVENT)

    override fun <T> getPayEvent(): Observable<T> = LiveEventBus.get(WxEventKey.WX_PAY_EVENT)
}
