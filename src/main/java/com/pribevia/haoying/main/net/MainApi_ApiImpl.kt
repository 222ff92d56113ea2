/*
 * Exposes MainApi to ViewModels through one lazily created service instance shared by both
 * helpers. mainApi launches the call in viewModelScope and returns its Job, while suspendMainApi
 * runs it in the caller's coroutine and returns its result.
 */
package com.pribevia.haoying.main.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.requestNetApi
import com.calvirix.architecture.network.suspendRequestNetApi

import kotlinx.coroutines.Job

/**
 * SYNCHRONIZED makes concurrent first accesses create a single instance.
 */
private val mMainApi: MainApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetManager.get(MainApi::class.java, Any::class.java)
}

fun ViewModel.mainApi(
    showToast: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend MainApi.() -> Unit
): Job {
    return requestNetApi(viewModelScope, showToast, onError, onFinally) {
        call(mMainApi)
    }
}


suspend fun <T> ViewModel.suspendMainApi(
    showToast: Boolean = true,
    call: suspend MainApi.() -> T
): T {
    return suspendRequestNetApi(showToast = showToast) {
        call(mMainApi)
    }
}
