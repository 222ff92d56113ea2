/*
 * Blends the mask layer into the picture: only its part below the top edge shows, and that edge fades over the
 * given height (a feathered region on the clip).
 */
package com.calvirix.digital_human.widget

import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip

class MaskVideoClipFx(
    private val nvsVideoClip: NvsVideoClip,
    private val timeline: NvsTimeline,
    private val liveWindow: NvsLiveWindow
) {
    /**
     * @param featherHeight the fade's height in timeline pixels
     */
    fun mask(featherHeight: Float) {
        nvsVideoClip.appendBuiltinFx("Mask Generator").apply {
            isRegional = true
            // the whole picture, in Meishe's -1..1 coordinates
            region = floatArrayOf(-1f, 1f, 1f, 1f, 1f, -1f, -1f, -1f)
            regionalFeatherWidth = featherHeight * 2 / timeline.videoRes.imageHeight
        }
        liveWindow.invalidate()
    }
}
