/*
 * What the making screen saved of a digital-human task (draft.json in the task's folder): its type (2: with a
 * mask video), the line where the mask begins, where each layer sits and the caption style.
 */
package com.calvirix.digital_human.bean

import android.graphics.Color

data class Draft(
    val type: Int = 1,
    val maskLineY: Float = 0f,
    val bgTransform: Transform = Transform(),
    val humanTransform: Transform = Transform(),
    val maskTransform: Transform = Transform(),
    val maskTimelineTransform: Transform = Transform(),
    val captionTransform: Transform = Transform(),
    val captionDraft: CaptionDraft = CaptionDraft()
) {
    /**
     * A layer's offset in pixels of the picture it was placed on, and its scale.
     */
    data class Transform(val transX: Float = 0f, val transY: Float = 0f, val scale: Float = 1f)

    data class CaptionDraft(
        val color: Int = Color.WHITE,
        val alpha: Float = 1f,
        val fontSize: Float = 48f,
        val isBold: Boolean = false,
        val isItalic: Boolean = false,
        val isUnderline: Boolean = false
    )
}
