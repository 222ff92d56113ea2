package com.calvirix.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's compile progress in percent, shown by LoadingDialog.
 */
class LoadingViewModel : ViewModel() {
    val compileProgress = MutableLiveData<Int>()
}
