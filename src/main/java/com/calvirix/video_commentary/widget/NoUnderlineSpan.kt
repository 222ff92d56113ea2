/*
 * A span that takes the underline off the text it covers (a link's, say).
 */
package com.calvirix.video_commentary.widget

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
