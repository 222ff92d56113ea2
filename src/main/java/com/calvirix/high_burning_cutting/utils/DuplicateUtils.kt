/*
 * Applies one of several numbered visual variations to the first clip of a timeline, chosen by the
 * string passed to duplicate. Variants add built-in Transform 2D, blur, keyer or other effects to
 * the clip, and some add whole tracks. Others download a LUT package through downloadFile, which
 * turns a callback-based download into a suspending call, and then hand the unpacked path to
 * setLut. Because duplicate can suspend while downloading, it must be called from a coroutine, and
 * effects are applied to the timeline as each branch runs.
 */
package com.calvirix.high_burning_cutting.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.calvirix.common.tools.download.OkhttpUtil
import com.calvirix.meishe.MeisheAssetLoader
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.suspendCancellableCoroutine

object DuplicateUtils {

    /**
     * Suspends until LutDownloadCallback resumes the continuation with the local path, saving into
     * a lutCacheDir folder under the app cache and naming the file after the URL's last path
     * segment. runCatching turns any exception thrown or resumed into the continuation into a null
     * result, so callers only check for null.
     */
    private suspend fun downloadFile(url: String): String? {
        return runCatching {
            suspendCancellableCoroutine<String> {
                val localCacheFile = File(Utils.getApp().cacheDir, "lutCacheDir")
                val callback = LutDownloadCallback(FileUtils.getFileName(url), it, localCacheFile.absolutePath)
                OkhttpUtil.okHttpDownloadFile(url, callback)
            }
        }.getOrNull()
    }

    /**
     * Passes the downloaded package and its id to MeisheAssetLoader, and LutLoadCallback receives
     * the timeline to act on once loading completes.
     */
    private fun setLut(seid: String, localZipPath: String, timeline: NvsTimeline) {
        val cb = LutLoadCallback(timeline)
        MeisheAssetLoader.loadAsset(
            0,
            seid,
            File(localZipPath), cb
        )
    }

    /**
     * Works only on clip 0 of video track 0 and returns at once if either is missing. clipDuration
     * is outPoint minus inPoint, in the timeline's own time units, and only func2 uses it as a
     * keyframe time. An unknown dupId matches no branch and leaves the timeline unchanged.
     */
    suspend fun duplicate(dupId: String, timeline: NvsTimeline, subTimeline: NvsTimeline) {
        val trackIndex = 0
        val clipIndex = 0
        val track = timeline.getVideoTrackByIndex(trackIndex)
        val clip = track?.getClipByIndex(clipIndex) ?: return
        val clipDuration = clip.outPoint - clip.inPoint
        when (dupId) {
            "func1" -> {
                val motion = clip.appendBuiltinFx("Transform 2D")
                motion.setFloatVal("Scale X", 1.1)
                motion.setFloatVal("Scale Y", 1.1)

                val lutPath = downloadFile("https://static.vendor.example/meishesdk/0711yanwu.zip")
                lutPath?.let { setLut("6CD0021F-2FDE-4DD2-BB57-42CBED9CFD46", it, timeline) }
            }

            "func2" -> {
                val motion = clip.appendBuiltinFx("Transform 2D")
                // Two keyframes, scale 1.0 at time 0 and 1.11 at clipDuration, make the clip zoom
                // in gradually over its length instead of holding a fixed scale.
                motion?.setFloatValAtTime("Scale X", 1.0, 0)
                motion?.setFloatValAtTime("Scale Y", 1.0, 0)

                motion?.setFloatValAtTime("Scale X", 1.11, clipDuration)
                motion?.setFloatValAtTime("Scale Y", 1.11, clipDuration)
            }

            "func3" -> {

                val lutPath = downloadFile("https://static.vendor.example/meishesdk/0711mitao.zip")
                lutPath?.let { setLut("D65436B7-D19F-47E0-9A2A-28CECC73D4F2", it, timeline) }
            }

            "func4" -> {

            }

            "func5" -> {
                val videoRes = timeline.videoRes
                val motion = clip.appendBuiltinFx("Transform 2D")
                motion?.setFloatVal("Scale X", 1.1)
                motion?.setFloatVal("Scale Y", 1.1)

                val xRatio: Float = Random.nextFloat()
                val yRatio: Float = Random.nextFloat()
                // Maps a random ratio in [0, 1) to [-1, 1) and then to at most 5% of the frame
                // size; for example, a width of 1080 and xRatio 0.75 give (1.5 - 1) * 1080 * 0.05
                // = 27.
                var transXValue = (xRatio * 2 - 1) * videoRes.imageWidth * 0.05
                var transYValue = (yRatio * 2 - 1) * videoRes.imageHeight * 0.05
                motion?.setFloatVal("Trans X", transXValue)
                motion?.setFloatVal("Trans Y", transYValue)
            }

            "func6" -> {
                val motion = clip.appendBuiltinFx("Transform 2D")
                motion.setFloatVal("Scale X", 1.1)
                motion.setFloatVal("Scale Y", 1.1)

                clip.appendBuiltinFx("Maid")
            }

            "func7" -> {
                // Inserts a new track at index 0 holding the whole subTimeline, blurred with
                // radius 50 and enlarged to 1.1, while the original clip on its own track is
                // shrunk to 0.9.
                val track = timeline.insertVideoTrack(0);
                val subClip = track.appendTimelineClip(subTimeline)
                val blur = subClip.appendBuiltinFx("Gaussian Blur")
                blur?.setFloatVal("Radius", 50.0)

                val motion = subClip.appendBuiltinFx("Transform 2D")
                motion?.setFloatVal("Scale X", 1.1)
                motion?.setFloatVal("Scale Y", 1.1)

                val motion2 = clip.appendBuiltinFx("Transform 2D")
                motion2?.setFloatVal("Scale X", 0.9)
                motion2?.setFloatVal("Scale Y", 0.9)
            }

            "func8" -> {
                val assetPath = File(FileManager.getTempCacheDir(), "watermark.mp4").absolutePath
                // The asset is copied to a fixed file name, so each call overwrites the previous
                // copy.
                ResourceUtils.copyFileFromAssets("waterMark1.mp4", assetPath)
                val clip2VideoTrackWater = timeline.appendVideoTrack()
                // Both volume gains are zero, so the watermark track adds no sound.
                clip2VideoTrackWater.setVolumeGain(0.0f, 0.0f)
                val avInfo = NvsStreamingContext.getAVInfoFromFile(assetPath, 0)

                val streamDimension = avInfo?.getVideoStreamDimension(0)
                // Without a video stream size the scale and offset below cannot be computed, so
                // the track added above stays with no clip.
                if (streamDimension == null) {
                    return
                }

                // The watermark clip runs from 0 to the timeline's full duration, covering the
                // whole timeline.
                val appendClip = clip2VideoTrackWater.appendClip(assetPath, 0, timeline.duration)
                val keyAssetFx = appendClip.appendBuiltinFx("Master Keyer")
                if (keyAssetFx != null) {
                    // The same colour is set as the clip's background and as the keyer's key
                    // colour, so the keyer removes both the background and matching pixels in the
                    // watermark.
                    val color = NvsColor(0.516f, 0.992f, 0.296f, 1f)
                    appendClip.setSourceBackgroundColor(color)
                    keyAssetFx.setColorVal("Key Color", color)
                    keyAssetFx.setBooleanVal("Spill Removal", true)
                    keyAssetFx.setFloatVal("Spill Removal Intensity", 0.0)
                    keyAssetFx.setFloatVal("Shrink Intensity", 1.0)
                }

                val videoRes = timeline.videoRes
                val imageWidth = videoRes.imageWidth
                val imageHeight = videoRes.imageHeight
                val motion = appendClip.appendBuiltinFx("Transform 2D")
                // Scale the watermark to half of the timeline width
                val scaleRatio = imageWidth.toDouble() / streamDimension.width * 0.5
                motion?.setFloatVal("Scale X", scaleRatio)
                motion?.setFloatVal("Scale Y", scaleRatio)
                motion?.setFloatVal("Opacity", 0.1)

                // Offset the scaled watermark so that it sits in a corner of the timeline
                val transXValue = streamDimension.width * scaleRatio
                // For example, a 1080 x 1920 timeline and a 720 x 1280 watermark give scaleRatio
                // 0.75 and a scaled size of 540 x 960, so transX = -(540 - 270) = -270 and transY
                // = -(960 - 480) = -480, moving it by half the leftover space on each axis.
                val transYValue = streamDimension.height * scaleRatio
                val transX = -((imageWidth / 2).toDouble() - transXValue / 2.0)
                val transY = -((imageHeight / 2).toDouble() - transYValue / 2.0)
                motion?.setFloatVal("Trans X", transX)
                motion?.setFloatVal("Trans Y", transY)
            }
        }
    }
}
