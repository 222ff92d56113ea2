/*
 * One line of the AI commentary: the source range it speaks over ("mm:ss-mm:ss", or ending in 结束) and its text.
 */
package com.calvirix.video_commentary.bean

data class CommentaryCaption(val time: String, var content: String)
