package com.calvirix.architecture.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Pages attached through attachBaseVMEvent show or hide loading on [loadingEvent] (a Boolean, or a
 * String shown as the message) and finish on [closePageEvent].
 */
open class LibViewModel : ViewModel() {
    val loadingEvent = MutableLiveData<VMEvent<*>>()
    val closePageEvent = MutableLiveData<VMEvent<*>>()
}

internal fun LibViewModel.observeBaseEvent(
    owner: LifecycleOwner,
    setLoadingDialog: (Boolean, String) -> Unit,
    closePage: () -> Unit
) {
    loadingEvent.observe(owner) {
        when (val value = it.getIfNotHandled()) {
            is Boolean -> setLoadingDialog(value, "")
            is String -> setLoadingDialog(true, value)
        }
    }
    closePageEvent.observe(owner) {
        if (it.getIfNotHandled() != null) closePage()
    }
}
