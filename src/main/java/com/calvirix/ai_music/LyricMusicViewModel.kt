/*
 * Holds the input for lyric-to-music: observable title and lyric text, plus a style list that is
 * not observed.
 */
package com.calvirix.ai_music

import androidx.lifecycle.MutableLiveData
import com.calvirix.common.ui.BaseViewModel

class LyricMusicViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val lyric = MutableLiveData<String>()
    val style = ArrayList<String>()
}
