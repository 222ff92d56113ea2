/*
 * How captions are drawn: colour (ARGB), font size, opacity (0..1), bold, italic and underline.
 */
package com.calvirix.caption_property

data class CaptionStyle(
    var color: Int,
    var size: Int,
    var alpha: Float,
    var isBold: Boolean,
    var isItalic: Boolean,
    var isUnderline: Boolean
)
