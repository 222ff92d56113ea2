/*
 * The commentary a task's detail carries: its lines in order.
 */
package com.calvirix.video_commentary.bean

data class Commentary(val captions: List<CommentaryCaption>?)
