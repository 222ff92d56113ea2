/*
 * Gives callers two ways to reach one lazily created AIApi. aIApi launches a Job through
 * doLeakRequest with error and finally callbacks. suspendAIApi runs the call inside
 * suspendRequestNetApi and returns its result.
 */
package com.pribevia.haoying.main.net

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.architecture.network.suspendRequestNetApi

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * SYNCHRONIZED makes concurrent first calls share a single instance.
 */
private val mAIApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(AIApi::class.java, Any::class.java)
}

/**
 * 避免使用
 * 容易造成内存泄漏，推荐使用协程方式获取数据
 */
fun aIApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend AIApi.() -> Unit
): Job = doLeakRequest(
    context = context,
    showToast = showToast,
    onError = onError,
    onFinally = onFinally
) {
    mAIApi.call()
}

suspend fun <T> suspendAIApi(showToast: Boolean = true, call: suspend AIApi.() -> T): T =
    suspendRequestNetApi(showToast) { mAIApi.call() }
