/*
 * The payload of a track split: which track to keep ("2track_acc" or "2track_vocal") and the output format.
 */
package com.calvirix.video_commentary.utils.voice

data class VoiceSplitRequest(val model: String) {
    var extra: VoiceSplitRequestExtra? = null
}

data class VoiceSplitRequestExtra(val format: String)
