/*
 * What SubtitleFilterActivity builds its preview from: the source videos in order, the subtitle area (0..1 of the
 * picture), the captioned lines, the caption style, the output height and the de-duplication mode.
 */
package com.calvirix.high_burning_cutting.bean

import android.graphics.RectF
import com.calvirix.caption_property.CaptionProperty

data class HighBurningConfig(
    val videoList: List<String>,
    val subtitleArea: RectF,
    val subtitleList: List<AudioDeResp.Subtitle>,
    val captionProperty: CaptionProperty,
    val resolution: Int,
    val dupId: String?
)
