/*
 * One caption of the task's speech as the server recognised it: the speaker's number, the text and its begin and end
 * in milliseconds.
 */
package com.calvirix.video_commentary.bean

data class RoleCaption(val roleName: String, val rt: String, val bg: Long, val ed: Long)
