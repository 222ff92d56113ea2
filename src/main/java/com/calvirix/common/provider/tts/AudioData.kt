/*
 * Holds one synthesized speech result: the start/end range, the audio string, per-word timing
 * entries, the duration and bookmark times, parcelable for Android component passing.
 */
package com.calvirix.common.provider.tts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioData(
    var start: Int = 0,
    var end: Int = 0,
    var audio: String? = "",
    var frontend: ArrayList<TextData>? = arrayListOf(),
    var duration: Long = 0L,
    var bookmarkTimes: ArrayList<Float>? = arrayListOf()
) : Parcelable
