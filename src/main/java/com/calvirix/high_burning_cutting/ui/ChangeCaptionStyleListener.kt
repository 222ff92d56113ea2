package com.calvirix.high_burning_cutting.ui

import com.calvirix.caption_property.CaptionPropertyDialog
import com.calvirix.caption_property.CaptionStyle

/**
 * Writes the style the caption dialog confirms into the style the task's caption property holds.
 */
class ChangeCaptionStyleListener(private val style: CaptionStyle) : CaptionPropertyDialog.OnCaptionStyleChangeListener {
    override fun onCaptionStyleChanged(style: CaptionStyle) {
        this.style.color = style.color
        this.style.size = style.size
        this.style.alpha = style.alpha
        this.style.isBold = style.isBold
        this.style.isItalic = style.isItalic
        this.style.isUnderline = style.isUnderline
    }
}
