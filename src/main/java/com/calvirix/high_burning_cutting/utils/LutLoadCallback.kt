package com.calvirix.high_burning_cutting.utils

import com.calvirix.meishe.MeisheAssetLoader
import com.meicam.sdk.NvsTimeline

/**
 * Once the colour-grading package is installed, lays it over the whole first video track of the timeline.
 */
class LutLoadCallback(private val timeline: NvsTimeline) : MeisheAssetLoader.LoadCallback {
    override fun onSuccess(assetId: String) {
        timeline.getVideoTrackByIndex(0)?.addPackagedTrackVideoFx(0, timeline.duration, assetId)
    }

    override fun onFail(assetId: String) {
    }
}
