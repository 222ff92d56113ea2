/*
 * Provides two entry points to AppApi that share one service instance, created lazily under
 * synchronization on first use. appApi launches the call and returns its Job with error and
 * finally callbacks, while suspendAppApi returns the call's result.
 */
package com.pribevia.haoying.main.net

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.architecture.network.suspendRequestNetApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 接口请求
 */
private val mAppApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetManager.get(AppApi::class.java, Any::class.java) }

fun appApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend AppApi.() -> Unit
): Job = doLeakRequest(context, showToast, onError, onFinally) { call(mAppApi) }

/**
 * The result is nullable, as suspendRequestNetApi declares.
 */
suspend fun <T> suspendAppApi(
    showToast: Boolean = true,
    call: suspend AppApi.() -> T
): T? = suspendRequestNetApi(showToast) { call(mAppApi) }
