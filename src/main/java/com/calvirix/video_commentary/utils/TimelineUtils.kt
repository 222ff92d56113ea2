/*
 * The output size of a timeline made from a video, as the Meishe helper works it out.
 */
package com.calvirix.video_commentary.utils

import com.calvirix.meishe.TimelineHelper

object TimelineUtils {
    fun calComposeVideoSize(video: String, resolution: Int) = TimelineHelper.calComposeVideoSize(video, resolution)
}
