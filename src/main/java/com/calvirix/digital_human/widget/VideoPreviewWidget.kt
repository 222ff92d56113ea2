/*
 * Moves and scales a clip on its timeline with the clip's 2D transform. Offsets are given in pixels of the picture
 * they were placed on (inputVideoWidth x inputVideoHeight, the timeline's own size by default) and turned into
 * timeline pixels.
 */
package com.calvirix.digital_human.widget

import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoFx

class VideoPreviewWidget(
    private val nvsVideoClip: NvsVideoClip,
    private val timeline: NvsTimeline,
    private val inputVideoWidth: Int = timeline.videoRes.imageWidth,
    private val inputVideoHeight: Int = timeline.videoRes.imageHeight
) {
    private val transformFx: NvsVideoFx by lazy { nvsVideoClip.appendBuiltinFx("Transform 2D") }

    fun translate(transX: Float, transY: Float) {
        // Meishe's Y axis points up, the draft's down.
        transformFx.setFloatVal("Trans X", (transX * timeline.videoRes.imageWidth / inputVideoWidth).toDouble())
        transformFx.setFloatVal("Trans Y", (-transY * timeline.videoRes.imageHeight / inputVideoHeight).toDouble())
    }

    fun scale(scale: Float) {
        transformFx.setFloatVal("Scale X", scale.toDouble())
        transformFx.setFloatVal("Scale Y", scale.toDouble())
    }
}
