/*
 * The settings of a commentary task as the config screen and its dialogs set them: the source video, the voice, its
 * speed and volume, subtitles, the subtitle area to blur, de-duplication and output size.
 */
package com.calvirix.video_commentary.vm

import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import com.calvirix.common.ui.BaseViewModel

class CommentaryConfigViewModel : BaseViewModel() {
    val curOriginalVideoPath = MutableLiveData<String>()
    val voice = MutableLiveData<String>()
    val voiceName = MutableLiveData<String>()
    val voiceSpeed = MutableLiveData<Float>()
    val voiceVolume = MutableLiveData<Float>()
    val showSubtitle = MutableLiveData<Boolean>()
    val addSubtitle = MutableLiveData<Boolean>()
    val showSubtitleBg = MutableLiveData<Boolean>()
    val removeSubtitle = MutableLiveData<Boolean>()
    val deduplicationModeId = MutableLiveData<String>()
    val videoSize = MutableLiveData<Int>()
    val configTabId = MutableLiveData<Int>()

    /** The subtitle area of the source video, in its pixels; empty when none is chosen. */
    var selectedDeSubtitleArea = Rect()

    fun initConfig() {
        voice.value = "晓辰"
        voiceName.value = "zh-CN-XiaochenNeural"
        voiceSpeed.value = 1f
        voiceVolume.value = 1f
        showSubtitle.value = false
        addSubtitle.value = false
        showSubtitleBg.value = false
        removeSubtitle.value = false
        deduplicationModeId.value = ""
        videoSize.value = 720
    }
}
