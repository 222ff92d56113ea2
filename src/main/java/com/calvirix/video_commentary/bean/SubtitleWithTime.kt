/*
 * A commentary line in the edit list: its source range in milliseconds, the text, the text last dubbed, and whether
 * the user left its segment out.
 */
package com.calvirix.video_commentary.bean

data class SubtitleWithTime(
    val begin: Long,
    val end: Long,
    var content: String,
    var lastContent: String,
    var exclude: Boolean = false
)
