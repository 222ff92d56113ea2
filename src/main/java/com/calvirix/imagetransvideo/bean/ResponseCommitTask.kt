/*
 * The answer to an image-to-video task submission: the new task's id, which getTaskDetail takes.
 */
package com.calvirix.imagetransvideo.bean

data class ResponseCommitTask(
    val id: String,
)
