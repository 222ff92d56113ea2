package com.calvirix.high_burning_cutting.utils

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * Takes the underline away from the text it covers (a link's, for one).
 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
