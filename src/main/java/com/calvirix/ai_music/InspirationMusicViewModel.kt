/*
 * Holds the input for inspiration-to-music: observable title, inspiration description and whether
 * the song has vocals.
 */
package com.calvirix.ai_music

import androidx.lifecycle.MutableLiveData
import com.calvirix.common.ui.BaseViewModel

class InspirationMusicViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val vocalType = MutableLiveData<Boolean>()
}
