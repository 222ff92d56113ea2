/*
 * Optional audio description; every field defaults to null, so callers set only known values.
 */
package com.calvirix.video_commentary.utils.voice

data class VoiceSplitRequestAudioInfo(
    val format: String? = null,
    val sample_rate: Int? = null,
    val channel: Int? = null
)
