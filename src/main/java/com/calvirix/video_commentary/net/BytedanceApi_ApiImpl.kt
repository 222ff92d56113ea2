/*
 * Runs speech-service calls. bytedanceApi starts a doLeakRequest job, on the main dispatcher by
 * default, and runs the caller's block on the shared proxy, passing the toast flag and both
 * callbacks through.
 */
package com.calvirix.video_commentary.net

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.pribevia.haoying.account.api.NullNetConfig

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Created once on first use and shared by all requests.
 */
private val mBytedanceApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // Built with NullNetConfig as its config class, where the AIApi proxy uses Any.
    NetManager.get(BytedanceApi::class.java, NullNetConfig::class.java)
}

fun bytedanceApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend BytedanceApi.(BytedanceApi) -> Unit
): Job = doLeakRequest(
    context = context,
    showToast = showToast,
    onError = onError,
    onFinally = onFinally
) {
    mBytedanceApi.call(mBytedanceApi)
}
