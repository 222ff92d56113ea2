/*
 * Wraps a single integer setting, shortPlayDuration, with no other fields.
 */
package com.calvirix.video_commentary.bean

data class ResponseDurationConfig(
    val shortPlayDuration: Int
)
