/*
 * The task the server made from a submit.
 */
package com.calvirix.video_commentary.bean

data class ResponseSubmitTask(val id: String)
