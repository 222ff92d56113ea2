/*
 * What one commentary line put on the timeline: the video clip, the rest of its source range (if the dub was
 * shorter), the dub clip and the captions.
 */
package com.calvirix.video_commentary.bean

import com.meicam.sdk.NvsAudioClip
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsVideoClip

data class SegmentBean(
    val commentary: CommentaryCaption,
    val videoClip: NvsVideoClip,
    val oriVideoClip: NvsVideoClip?,
    val audioClip: NvsAudioClip,
    val captionList: List<NvsTimelineCaption>
)
