/*
 * Shapes the clips of a compose timeline: pictures shown for as long as the human speaks, the mask layer's black
 * ground placed below the mask line, and the green of the human's video keyed out.
 */
package com.calvirix.digital_human.utils

import com.calvirix.digital_human.widget.VideoPreviewWidget
import com.calvirix.meishe.MeisheColor
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip

class DigitalHumanUtils(private val timeline: NvsTimeline) {
    companion object {
        /**
         * The longest a picture is shown; the human clip's length trims it later.
         */
        private const val IMAGE_DURATION = 3600_000_000L

        /**
         * 抠图：去掉视频里的纯色背景
         */
        fun keyingClip(clip: NvsVideoClip, color: Int) {
            clip.appendBuiltinFx("Master Keyer").apply {
                setColorVal("Keyer Color", MeisheColor(color).nvsColor)
            }
        }
    }

    /**
     * The mask line in timeline pixels from the top.
     */
    private var maskLineY = 0f

    fun setMaskLineY(maskLineY: Float) {
        this.maskLineY = maskLineY
    }

    /**
     * A picture stays for as long as the timeline needs it (a video keeps its own length), on a black ground.
     */
    fun initImageClip(clip: NvsVideoClip) {
        clip.setSourceBackgroundColor(NvsColor(0f, 0f, 0f, 1f))
        clip.changeTrimOutPoint(IMAGE_DURATION, true)
    }

    /**
     * Moves the black ground down so that its top edge lies on the mask line.
     */
    fun initMaskBgTransform(widget: VideoPreviewWidget) {
        widget.translate(0f, maskLineY)
    }
}
