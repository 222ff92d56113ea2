/*
 * Gives callers the pay endpoints through one shared PayApi, either launched as a Job or awaited
 * as a suspending call. Both go through the network helpers for toasts and errors.
 */
package com.pribevia.haoying.pay.api

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.architecture.network.suspendRequestNetApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

/**
 * SYNCHRONIZED ensures that concurrent first callers create only one instance.
 */
private val mPayApi: PayApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(PayApi::class.java, Any::class.java)
}

fun payApi(
        context: CoroutineContext = Dispatchers.Main,
        showToast: Boolean = true,
        onError: (Throwable.() -> Unit) = {},
        onFinally: (() -> Unit) = {},
        call: suspend PayApi.() -> Unit
): Job {
    return doLeakRequest(context, showToast, onError, onFinally) { mPayApi.call() }
}

suspend fun <T> suspendPayApi(showToast: Boolean = true, call: suspend PayApi.() -> T): T {
    return suspendRequestNetApi(showToast) { mPayApi.call() }
}
