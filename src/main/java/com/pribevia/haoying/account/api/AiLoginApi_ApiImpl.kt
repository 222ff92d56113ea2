package com.pribevia.haoying.account.api

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Built once on first use and shared by all callers, with the app's default config.
 */
private val mAiLoginApi: AiLoginApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(AiLoginApi::class.java, Any::class.java)
}

fun aiLoginApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend AiLoginApi.() -> Unit
): Job = doLeakRequest(context, showToast, onError, onFinally) { mAiLoginApi.block() }
