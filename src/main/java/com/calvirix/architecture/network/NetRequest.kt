package com.calvirix.architecture.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block and returns its result. A failure goes to the request handlers (on the main
 * thread, as they may show a toast or open a page) and is then thrown on.
 */
suspend fun <T> suspendRequestNetApi(showToast: Boolean = true, block: suspend () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            withContext(Dispatchers.Main.immediate) { NetManager.onErrorCall(e, showToast) }
        }
        throw e
    }
}

/**
 * Launches block in this scope; onError gets a failure, onFinally runs in every case.
 */
fun CoroutineScope.requestNetApi(
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend () -> Unit
): Job = launch {
    try {
        suspendRequestNetApi(showToast, block)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onFinally()
    }
}

@JvmName("requestNetApiIn")
fun requestNetApi(
    scope: CoroutineScope,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend () -> Unit
): Job = scope.requestNetApi(showToast, onError, onFinally, block)

/**
 * Like requestNetApi, in a scope of its own that nothing cancels (so it may outlive its caller).
 */
fun doLeakRequest(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend () -> Unit
): Job = CoroutineScope(context).requestNetApi(showToast, onError, onFinally, block)
