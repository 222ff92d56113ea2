/*
 * One row of SubtitleFilterActivity: the speaker, the line, whether it is kept, and the clip and caption it stands
 * for with the clip's original trim-out point.
 */
package com.calvirix.high_burning_cutting.bean

import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsVideoClip

data class RoleSubtitleItem(
    val role: Int,
    var content: String,
    var checked: Boolean,
    val clip: NvsVideoClip,
    val caption: NvsTimelineCaption?,
    val trimOut: Long
)
