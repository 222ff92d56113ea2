/*
 * The settings of a high-burning cutting task that the settings dialog edits: which page the dialog opens on, the
 * output height, and the de-duplication mode (null for none) out of the modes DuplicateUtils applies.
 */
package com.calvirix.high_burning_cutting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommentaryConfigViewModel : ViewModel() {
    val configTabId = MutableLiveData(0)
    val videoSize = MutableLiveData(720)
    val deduplicationModeId = MutableLiveData<String?>(null)
    val duplicatesFuncList = MutableLiveData<List<String>>(listOf())

    fun initConfig() {
        duplicatesFuncList.value = (1..8).map { "func$it" }
    }
}
