/*
 * A caption as the user handed it back: the speaker's name, begin and end in milliseconds, and the text.
 */
package com.calvirix.video_commentary.bean

data class UserRoleCaption(val roleName: String, val bg: Long, val ed: Long, val rt: String)
