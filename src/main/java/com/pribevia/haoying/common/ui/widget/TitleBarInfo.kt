package com.pribevia.haoying.common.ui.widget

import androidx.lifecycle.MutableLiveData

/**
 * What common_layout_titlebar shows: the middle title and an optional text button on the right.
 */
class TitleBarInfo(val midTitle: String) {
    val rightButtonText = MutableLiveData<String>()
    val showRightTextButton = MutableLiveData(false)
}
