/*
 * Gives callers two ways to run AccountApi calls on one shared, lazily built instance. accountApi
 * launches a Job through doLeakRequest with error and finally callbacks, while suspendAccountApi
 * returns the call's result through suspendRequestNetApi.
 */
package com.pribevia.haoying.account.api

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.architecture.network.suspendRequestNetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * SYNCHRONIZED makes concurrent first uses build the service only once.
 */
private val mAccountApi: AccountApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(AccountApi::class.java, NullNetConfig::class.java)
}

fun accountApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend AccountApi.() -> Unit
): Job = doLeakRequest(context, showToast, onError, onFinally) { mAccountApi.call() }

suspend fun <T> suspendAccountApi(
    showToast: Boolean = true,
    call: suspend AccountApi.() -> T
): T = suspendRequestNetApi(showToast) { mAccountApi.call() }
