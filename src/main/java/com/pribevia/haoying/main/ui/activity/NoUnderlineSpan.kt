/*
 * Keeps link coloring on spanned text but draws it without an underline.
 */
package com.pribevia.haoying.main.ui.activity

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
