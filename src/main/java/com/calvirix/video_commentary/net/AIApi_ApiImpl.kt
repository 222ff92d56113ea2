/*
 * Runs server calls. aIApi starts a doLeakRequest job, on the main dispatcher unless it is given a
 * context, and runs the caller's block on the shared proxy.
 */
package com.calvirix.video_commentary.net

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Created once on first use and shared by all requests.
 */
private val mAIApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(AIApi::class.java, Any::class.java)
}

fun aIApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend AIApi.(AIApi) -> Unit
): Job = doLeakRequest(
    context = context,
    showToast = showToast,
    onError = onError,
    onFinally = onFinally
) {
    // The proxy is both receiver and argument, so the block may call endpoints directly or through
    // its parameter.
    mAIApi.call(mAIApi)
}
