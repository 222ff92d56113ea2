/*
 * Mutable pairing of a role index with one line of subtitle text.
 */
package com.calvirix.video_commentary.bean

data class RoleSubtitleItem(var roleIndex: Int, var content: String)
