package com.calvirix.high_burning_cutting.net

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.architecture.network.suspendRequestNetApi

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Created once on first use and shared by all requests; the app's default NetConfig gives its host, which the
 * haoying.server setting replaces.
 */
private val mHighBurningInterface by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(HighBurningInterface::class.java, Any::class.java)
}

/**
 * Runs call on the main thread in a scope of its own; a failure reaches error with the failure as receiver.
 */
fun highBurningInterface(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    error: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend HighBurningInterface.() -> Unit
): Job = doLeakRequest(
    context = context,
    showToast = showToast,
    onError = { it.error() },
    onFinally = onFinally
) {
    mHighBurningInterface.call()
}

/**
 * Returns what call returns, unlike highBurningInterface, which only yields a Job.
 */
suspend fun <T> suspendHighBurningInterface(showToast: Boolean = true, call: suspend HighBurningInterface.() -> T): T =
    suspendRequestNetApi(showToast) { mHighBurningInterface.call() }
