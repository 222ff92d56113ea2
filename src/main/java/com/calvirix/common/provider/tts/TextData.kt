/*
 * Describes one timed text unit, a word with start and end times, parcelable so lists nest inside
 * AudioData.
 */
package com.calvirix.common.provider.tts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextData(
    var word: String? = "",
    var start_time: Float = 0F,
    var end_time: Float = 0F,
    val unit_type: String = ""
) : Parcelable
