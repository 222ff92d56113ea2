/*
 * Gives the module two ways to call DigitalHumanApi through one shared instance. digitalHumanApi
 * launches the call and returns its Job, with error and finally hooks. suspendDigitalHumanApi
 * suspends and returns whatever the call returns.
 */
package com.calvirix.digital_human.net

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.architecture.network.suspendRequestNetApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

/**
 * One shared DigitalHumanApi on the app's network config.
 */
private val mDigitalHumanApi: DigitalHumanApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(DigitalHumanApi::class.java, Any::class.java)
}

fun digitalHumanApi(
        context: CoroutineContext = Dispatchers.Main,
        showToast: Boolean = true,
        onError: (Throwable.() -> Unit) = {},
        onFinally: (() -> Unit) = {},
        call: suspend DigitalHumanApi.() -> Unit
): Job {
    // The lambda runs with the shared instance as receiver, so call can use the API's methods
    // directly.
    return doLeakRequest(context, showToast, onError, onFinally) { mDigitalHumanApi.call() }
}

suspend fun <T> suspendDigitalHumanApi(showToast: Boolean = true, call: suspend DigitalHumanApi.() -> T): T {
    // The upload helper passes false here and catches the failure itself with runCatching.
    return suspendRequestNetApi(showToast) { mDigitalHumanApi.call() }
}
