/*
 * The two timelines of the compose screen, 720x1280 at 30 fps: the main one with the background, human and mask
 * tracks, and the mask one with the black ground and the mask video, which the main one holds as one clip.
 */
package com.calvirix.digital_human.ui

import com.calvirix.meishe.TimelineHelper
import com.meicam.sdk.NvsTimeline

internal fun ComposeActivity.createTimeline(): NvsTimeline =
    TimelineHelper.createTimeline(720, 1280, 30).apply { repeat(3) { appendVideoTrack() } }

internal fun ComposeActivity.createMaskTimeline(): NvsTimeline =
    TimelineHelper.createTimeline(720, 1280, 30).apply { repeat(2) { appendVideoTrack() } }
