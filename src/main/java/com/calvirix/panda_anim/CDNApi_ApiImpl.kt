/*
 * Runs a caller's suspend block against one shared CDNApi inside doLeakRequest and returns its
 * Job; the toast flag, error hook and finally hook pass straight through.
 */
package com.calvirix.panda_anim

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

/**
 * SYNCHRONIZED lazy builds one shared CDNApi on the CDN's own config.
 */
private val mCDNApi: CDNApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // Built on first use from CDNNetConfig's base URL and Gson converter; every later call reuses
    // it.
    NetManager[CDNApi::class.java, CDNNetConfig::class.java]
}

fun cDNApi(
        context: CoroutineContext = Dispatchers.Main,
        showToast: Boolean = true,
        onError: (Throwable) -> Unit = {},
        onFinally: () -> Unit = {},
        call: suspend (CDNApi) -> Unit
): Job {
    return doLeakRequest(context, showToast, onError, onFinally) { call(mCDNApi) }
}
