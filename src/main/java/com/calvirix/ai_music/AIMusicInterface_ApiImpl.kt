package com.calvirix.ai_music

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

/**
 * SYNCHRONIZED lazy builds one shared AIMusicInterface on the app's default network config.
 */
private val mAIMusicInterface: AIMusicInterface by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(AIMusicInterface::class.java, Any::class.java)
}

fun aIMusicInterface(
        context: CoroutineContext = Dispatchers.Main,
        showToast: Boolean = true,
        onError: (Throwable.() -> Unit) = {},
        onComplete: (() -> Unit) = {},
        call: suspend AIMusicInterface.() -> Unit
): Job {
    // onComplete runs after success and failure alike.
    return doLeakRequest(context, showToast, onError, onComplete) { mAIMusicInterface.call() }
}
