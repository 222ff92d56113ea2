/*
 * A caption the user edited, sent back with the task: the speaker's name, begin and end in milliseconds, the text.
 */
package com.calvirix.video_commentary.bean

data class UpdateRoleSubtitle(val roleName: String, val bg: Long, val ed: Long, val rt: String)
