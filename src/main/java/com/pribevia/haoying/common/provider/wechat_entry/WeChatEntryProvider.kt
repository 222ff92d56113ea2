/*
 * Declares a module provider that exposes WeChat login and pay results as LiveEventBus observables
 * of a caller-chosen type.
 */
package com.pribevia.haoying.common.provider.wechat_entry

import com.jeremyliao.liveeventbus.core.Observable
import com.calvirix.architecture.provider.ModuleProvider

interface WeChatEntryProvider : ModuleProvider {
  fun <T> getLoginEvent(): Observable<T>
  fun <T> getPayEvent(): Observable<T>
}
