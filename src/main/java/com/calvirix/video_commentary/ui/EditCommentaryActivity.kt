/*
 * Provides the screen where a user reviews AI-written commentary for one task, edits its subtitle
 * lines, dubs the changed lines again and compiles the final video. On open it loads the task's
 * config and commentary JSON, builds a timeline with one video track and two audio tracks, and
 * adds one segment per commentary entry in rebuildTimeline. Each segment pairs a slice of the
 * source video with its dub audio, background audio and timed captions. The subtitle list, seek
 * bar and playback callbacks all read the same timeline. The exclude, redub and compose actions
 * then change that timeline in place or rebuild it.
 */
package com.calvirix.video_commentary.ui

import android.content.Intent
import android.graphics.PointF
import android.text.TextUtils
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.common.provider.tts.TTSProvider
import com.calvirix.common.ui.BaseActivity
import com.calvirix.meishe.MeisheHelper
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.meishe.TimelineHelper
import com.calvirix.stats.Stats
import com.calvirix.ui.ChangeTextDialog
import com.calvirix.ui.LoadingDialog
import com.calvirix.video_commentary.R
import com.calvirix.video_commentary.adapter.SubtitleAdapter
import com.calvirix.video_commentary.bean.CommentaryCaption
import com.calvirix.video_commentary.bean.EditProperty
import com.calvirix.video_commentary.bean.SegmentBean
import com.calvirix.video_commentary.bean.SubtitleWithTime
import com.calvirix.video_commentary.databinding.VideoCommentaryActEditSubtitleBinding
import com.calvirix.video_commentary.net.aIApi
import com.calvirix.video_commentary.utils.FileManager
import com.calvirix.video_commentary.utils.TimeUtils
import com.calvirix.video_commentary.utils.TimelineUtils
import com.calvirix.video_commentary.vm.LoadingViewModel
import com.meicam.sdk.NvsAudioTrack
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class EditCommentaryActivity : BaseActivity<VideoCommentaryActEditSubtitleBinding>() {
    companion object {
        const val ARG_STR_TASK_ID = "taskId"

        /**
         * Seek notifications pass true, so updateSeekBar leaves the bar alone; code that seeks
         * must move the bar itself when needed, as the list click handler does.
         */
        private fun onSeeking(linearDivParam: EditCommentaryActivity, streamingContext: NvsTimeline, l: Long) {
            linearDivParam.updateSeekBar(l, true)
        }

        private fun onPlaybackPosition(
            linearDivParam: EditCommentaryActivity,
            streamingContext: NvsTimeline,
            l: Long
        ) {
            linearDivParam.updateSeekBar(l, false)
        }
    }

    /**
     * Set true by startPlayback and set false only in onPlaybackStopped, so a pause reaches this
     * flag through the SDK callback.
     */
    private var playing = false

    private val loadingViewModel by viewModels<LoadingViewModel>()

    private val ttsProvider: TTSProvider by ModuleProviderLazy(TTSProvider::class.java)

    internal val subtitleAdapter = SubtitleAdapter()

    /**
     * An absent extra becomes an empty id, and initView finishes the screen on it before any file
     * is read.
     */
    private val taskId: String by lazy {
        intent.getStringExtra(ARG_STR_TASK_ID) ?: ""
    }

    private val videoPath: String by lazy {
        FileManager.getTaskVideoFile(taskId).absolutePath
    }

    /**
     * The background track is cut from this file for every segment, using the same source range as
     * the video clip.
     */
    private val bgAudioFile: File by lazy {
        File(FileManager.getTaskDir(taskId), "background.mp3")
    }

    /**
     * A missing or unparsable config file gives default properties, so the later reads of
     * resolution, volume and subtitle settings never see null.
     */
    private val editProperty: EditProperty by lazy {
        val cacheJson = FileManager.getTaskConfigFile(taskId)
        if (!cacheJson.exists()) return@lazy EditProperty()
        val propertyStr = cacheJson.readText()

        val value = runCatching {
            Gson().fromJson(propertyStr, EditProperty::class.java)
        }.getOrNull() ?: EditProperty()
        value
    }
    /**
     * A missing or malformed commentary file gives an empty list. Each entry's index matches its
     * dub file, index + 1 with the .mp3 extension, and its adapter position.
     */
    private val commentaryList: List<CommentaryCaption> by lazy {
        val taskDir = FileManager.getTaskDir(taskId)
        val commentaryFile = File(taskDir, "commentary.json")
        val commentaryJson = runCatching {
            Gson().fromJson<List<CommentaryCaption>>(
                commentaryFile.readText(),
                object : TypeToken<List<CommentaryCaption>>() {}.type
            )
        }.getOrNull() ?: emptyList()
        commentaryJson
    }

    /**
     * Falls back to a fixed 720 by 720 canvas when no compose size can be worked out. The tracks
     * are added in a fixed order: video track 0, then audio track 0 for background and audio track
     * 1 for the dub, which the track fields below depend on.
     */
    private val timeline by lazy {
        val videoSize = TimelineUtils.calComposeVideoSize(videoPath, editProperty.resolution)
        val tempTimeline: NvsTimeline = if (videoSize == null)
            TimelineHelper.createTimeline(720, 720, 30)
        else
            TimelineHelper.createTimeline(videoSize.width, videoSize.height, 30)
        // 添加轨道
        tempTimeline.appendVideoTrack()
        tempTimeline.appendAudioTrack()
        tempTimeline.appendAudioTrack()
        tempTimeline
    }
    private val videoTrack: NvsVideoTrack by lazy {
        timeline.getVideoTrackByIndex(0)
    }
    /**
     * Audio track 0 holds the background sound, and index 1 holds the commentary dub.
     */
    private val bgAudioTrack: NvsAudioTrack by lazy {
        timeline.getAudioTrackByIndex(0)
    }
    private val audioTrack: NvsAudioTrack by lazy {
        timeline.getAudioTrackByIndex(1)
    }
    /**
     * Holds one entry per segment actually added, in commentary order. The exclude menu reads it
     * by the adapter's selected index.
     */
    private val segmentList = ArrayList<SegmentBean>()

    /**
     * Dub paths the current timeline was built from, one per commentary entry.
     */
    private var audioPaths: List<String> = emptyList()

    /**
     * The commentary entry of each subtitle row; initAdapter leaves out entries it can't place.
     */
    private val rowIndices = ArrayList<Int>()

    /**
     * Must run after the timeline exists and before any playback. It connects the live window and
     * installs the stop, seeking and position callbacks that drive the play icon and the seek bar.
     */
    private fun initPlayer() {
        binding.liveWindow.setFillMode(1)
        NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(timeline, binding.liveWindow)
        NvsStreamingContext.getInstance().setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(p0: NvsTimeline?) {
            }

            // This is the only place playing becomes false, so the play/pause toggle depends on
            // this callback after every pause or stop.
            override fun onPlaybackStopped(p0: NvsTimeline?) {
                binding.playOrPause.setImageResource(R.drawable.video_commentary_play)
                playing = false
            }

            override fun onPlaybackEOF(p0: NvsTimeline?) {

            }
        })
        // Both callbacks go through the static helpers, which differ only in the manual flag
        // passed to updateSeekBar.
        NvsStreamingContext.getInstance().setSeekingCallback { nvsTimeline, position ->
            onSeeking(this, nvsTimeline, position)
        }
        NvsStreamingContext.getInstance().setPlaybackCallback2 { nvsTimeline, position ->
            onPlaybackPosition(this, nvsTimeline, position)
        }
        // Shows the first frame at position 0 before anything plays.
        NvsStreamingContext.getInstance().seekTimeline(timeline, 0, 1, 0)
    }

    /**
     * 重新构造整个时间线
     */
    private fun rebuildTimeline(audioList: List<String>) {
        // 清空字幕
        var caption = timeline.firstCaption
        // Removing the first caption over and over until none is left clears every caption without
        // keeping an iterator over a list that is changing.
        while (caption != null) {
            timeline.removeCaption(caption)
            caption = timeline.firstCaption
        }
        // 清空数据
        segmentList.clear()
        videoTrack.removeAllClips()
        audioTrack.removeAllClips()
        bgAudioTrack.removeAllClips()
        // Dub paths are matched to commentary entries by index, so any count mismatch ends the
        // screen instead of building a partial timeline.
        if (commentaryList.size != audioList.size) {
            ToastUtils.showLong("音频数据丢失")
            finish()
            return
        }

        audioPaths = audioList.toList()
        commentaryList.forEachIndexed { index, commentary ->
            addSegment(commentary, audioList[index])
        }

        // Clears the transition at every clip index so that consecutive segments join with a
        // direct cut.
        clearVideoTransitions()
        binding.estimate.text = String.format(
            Locale.getDefault(),
            "预估时长：%s",
            TimeUtils.format2Double(timeline.duration / 1000)
        )
    }

    /**
     * 更新进度条
     * @param curTime 当前播放位置
     */
    private fun updateSeekBar(curTime: Long, triggerByManual: Boolean) {
        val endTime = timeline.duration
        // Maps the position to a 0–100 bar; for example, 15,000,000 of a 60,000,000 timeline gives
        // 25. Seek-triggered calls are skipped.
        if (!triggerByManual) binding.playSeekbar.progress = (curTime * 100 / endTime).toInt()
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback3() {
        // After pausing, it seeks to the current position so the window keeps showing the paused
        // frame. The playing flag is reset by onPlaybackStopped, not here.
        NvsStreamingContext.getInstance().pausePlayback()
        NvsStreamingContext.getInstance().seekTimeline(
            timeline,
            NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline),
            1,
            0
        )
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        playing = true
        binding.playOrPause.setImageResource(R.drawable.video_commentary_pause)
        // Plays from the current position to the end of the timeline, so resuming continues where
        // the last pause or seek left off.
        NvsStreamingContext.getInstance().playbackTimeline(
            timeline,
            NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline),
            timeline.duration,
            1,
            true,
            0
        )
    }

    /**
     * 暂停/开始播放
     */
    private fun togglePlayback() {
        if (playing) {
            pausePlayback3()
        } else {
            startPlayback()
        }
    }

    private fun startRedub() {
        pausePlayback3()
        // Compares each row's edited content with lastContent, which holds the text that was last
        // dubbed. With no difference there is nothing to dub again.
        val hasChanged = subtitleAdapter.data.any { it.content != it.lastContent }
        if (!hasChanged) {
            ToastUtils.showLong("没有修改过字幕")
            return
        }
        setLoadingDialog(true)
        lifecycleScope.launch {
            val newPathList = mutableListOf<String>()
            var anyFail = false
            subtitleAdapter.data.forEachIndexed { row, subTitle ->
                val index = rowIndices[row]
                // 合成失败后不再处理后续字幕
                if (anyFail) return@forEachIndexed
                // 字幕有修改
                if (subTitle.content != subTitle.lastContent) {
                    // 空白字幕不重新配音，沿用原音频
                    if (subTitle.content.isBlank()) {
                        // A changed line that is now blank keeps its old audio file. Its
                        // lastContent is not updated, so it still counts as changed on the next
                        // redub.
                        newPathList.add(audioPaths[index])
                        return@forEachIndexed
                    }
                    // New speech goes to the Activity cache directory under the same index-based
                    // name, so the task's original dub files are left as they were.
                    val targetPath = File(this@EditCommentaryActivity.cacheDir, "${index + 1}.mp3").absolutePath
                    val ttsResult = ttsProvider.textToSpeech(
                        voiceActor = editProperty.voiceActorId,
                        content = subTitle.content,
                        audioFilePath = targetPath
                    )
                    // A null result stops every later row from adding a path. This makes
                    // newPathList shorter than the adapter, and the timeline is not rebuilt.
                    if (ttsResult == null) {
                        anyFail = true
                        return@forEachIndexed
                    }
                    newPathList.add(targetPath)

                    // Only a successful dub updates the commentary text and lastContent. Rows
                    // handled before a failure keep these updates even when the rebuild is
                    // skipped.
                    commentaryList[index].content = subTitle.content
                    subTitle.lastContent = subTitle.content
                } else {
                    newPathList.add(audioPaths[index])
                }
            }
            // The rebuild needs exactly one path per row. A shorter list means a row failed, so
            // the old timeline stays as it is.
            if (anyFail) ToastUtils.showLong("合成失败")
            // 音频数据不完整
            if (newPathList.size < subtitleAdapter.itemCount) {
                setLoadingDialog(false)
                return@launch
            }
            // Rebuilds every segment from the mixed list of old and new audio paths, so caption
            // timing follows the new dub lengths.
            val fullPathList = audioPaths.toMutableList()
            rowIndices.forEachIndexed { row, index -> fullPathList[index] = newPathList[row] }
            rebuildTimeline(fullPathList)
            setLoadingDialog(false)
        }

    }

    private fun updateExcludeText() {
        val excluded = subtitleAdapter.currentItemExcluded()
        binding.changeExclude.text = if (excluded) "恢复片段" else "删除片段"
    }

    private fun seekToCurrentPosition() {
        NvsStreamingContext.getInstance().seekTimeline(
            timeline,
            NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline),
            1,
            0
        )
    }

    /**
     * 添加字幕及解说音频
     */
    private fun addSegment(commentary: CommentaryCaption, audioPath: String) {
        // 视频源的总时长
        val oriDuration = NvsStreamingContext.getAVInfoFromFile(videoPath, 0)?.duration
            ?: return
        // The source duration is passed in milliseconds so that a range ending in the end marker
        // can be filled in. An unparsable range skips this commentary entirely.
        val timeList = parseTimeRange(commentary.time, oriDuration / 1000) ?: return

        // parseTimeRange gives milliseconds, and multiplying by 1000 gives timeline units; for
        // example, 3000–8000 becomes 3,000,000–8,000,000.
        val expectInPoint = timeList.first * 1000
        val expectOutPoint = timeList.second * 1000
        // The current video track length is where this segment starts, because segments are
        // appended back to back.
        val startTime = videoTrack.duration
        // 插入音视频
        val videoClip =
            videoTrack.appendClip(videoPath, expectInPoint, expectOutPoint)
                ?: run {
                    // 视频片段添加失败时上报
                    Stats.getInstance().postException(
                        IllegalStateException("EditCommentaryActivity addSegment videoClip为空。videoPath:$videoPath,expectInPoint$expectInPoint,expectOutPoint$expectOutPoint")
                    )
                    return
                }
        // The dub is placed at the segment start on audio track 1. If it cannot be added, the
        // video clip just appended stays on the track with no segment recorded.
        val audioClip = audioTrack.addClip(audioPath, startTime) ?: return
        // The source video's own sound is muted so that only the dub and background are heard; the
        // exclude menu changes these gains later.
        videoClip.setVolumeGain(0.0f, 0.0f)
        audioClip.setVolumeGain(editProperty.dubVolume * 3.5f, editProperty.dubVolume * 3.5f)
        // 配音比视频片段短时截断视频，剩余部分作为原声片段追加；否则截断配音
        val audioDiff = audioClip.outPoint - audioClip.inPoint
        val videoDiff = expectOutPoint - expectInPoint
        // Each segment fills exactly its source range. For a 5,000,000 range with a 4,000,000 dub,
        // the clip is trimmed to 4,000,000 and source 7,000,000–8,000,000 is appended with its
        // volume unchanged. A 6,000,000 dub would instead be trimmed to 5,000,000.
        val oriVideoClip: NvsVideoClip? = if (audioDiff < videoDiff) {
            val originalVideoTimeOut = videoClip.trimOut
            // 视频截到配音长度
            videoClip.changeTrimOutPoint(videoClip.trimIn + audioDiff, true)
            // 把截掉的部分加回去
            videoTrack.appendClip(videoPath, videoClip.trimOut, originalVideoTimeOut)
        } else {
            // 配音截到视频片段长度
            audioClip.changeTrimOutPoint(videoDiff, true)
            null
        }

        // The background audio starts where the dub starts and is cut to the video clip's final
        // trim range, so it covers the trimmed clip and not the appended remainder.
        val bgAudioClip = bgAudioTrack.addClip(
            bgAudioFile.absolutePath,
            audioClip.inPoint,
            videoClip.trimIn,
            videoClip.trimOut
        )

        LogUtils.d(
            String.format(
                Locale.getDefault(),
                "segment:commentary=[%s] audio=[%s],video=[%s],oriVideo=[%s],bgAudio=[%s]",
                "${expectInPoint / 1000}-${expectOutPoint / 1000}",
                "${audioClip.inPoint / 1000}-${audioClip.outPoint / 1000}",
                "${videoClip.inPoint / 1000}-${videoClip.outPoint / 1000}",
                oriVideoClip?.let { "${it.inPoint / 1000}-${it.outPoint / 1000}" },
                "${bgAudioClip.inPoint / 1000}-${bgAudioClip.outPoint / 1000}",
            )
        )

        // Splits on full-width commas and full stops and drops blank pieces, so each caption is
        // one clause.
        val commentarySubTitleList = commentary.content.split("，", "。").filterNot { it.isBlank() }
        // 插入字幕
        val captionList = ArrayList<NvsTimelineCaption>()
        // 按字数平均分配字幕时长
        val sentenceTime = (audioClip.outPoint - audioClip.inPoint) / commentary.content.length
        var captionOffset = audioClip.inPoint
        for (i in commentarySubTitleList.indices) {
            // Each character gets the dub duration divided by the full content length, and the +1
            // adds time for the dropped punctuation mark. For example, a 6-character line with a
            // 3,000,000 dub gives 500,000 per character, so two 2-character clauses take 1,500,000
            // each.
            val captionDuration = sentenceTime * (commentarySubTitleList[i].length + 1)
            val caption = timeline.addModularCaption(
                /* p0 = */ commentarySubTitleList[i],
                /* p1 = */ captionOffset,
                /* p2 = */ captionDuration
            )
            caption.scaleX = 0.5f
            caption.scaleY = 0.5f

            val rectangleVertices = caption.boundingRectangleVertices
            // With no saved subtitle rectangle, the shift moves the point at index 1 of the
            // caption's bounding vertices to y = -imageHeight/2.
            if (editProperty.subtitleRect.isEmpty) {
                caption.translateCaption(
                    PointF(
                        0f,
                        -timeline.videoRes.imageHeight / 2f - rectangleVertices[1].y
                    )
                )
            } else {
                val canvasHeight = timeline.videoRes.imageHeight
                val streamHeight = NvsStreamingContext.getAVInfoFromFile(videoPath, 0)
                    .getVideoStreamDimension(0).height
                // Converts the saved rectangle's centre from source-stream pixels to canvas offset
                // from the middle. For example, a canvas of 1280 and a stream of 1920 with centreY
                // 1440 gives -(960 - 640) = -320.
                val deltaY = -(canvasHeight * (editProperty.subtitleRect.centerY()
                    .toFloat() / streamHeight) - canvasHeight / 2)
                caption.translateCaption(PointF(0f, deltaY))
            }
            if (editProperty.showNewSubtitleBackground) {
                caption.backgroundColor = NvsColor(0f, 0f, 0f, 1.0f)
            }
            captionList.add(caption)
            captionOffset += captionDuration
        }
        // The remainder clip, if any, is stored too, but the exclude menu changes only the main
        // video clip, the dub and the captions.
        segmentList += SegmentBean(commentary, videoClip, oriVideoClip, audioClip, captionList)
    }

    private fun bindMenu() {
        // Toggles the selected row first, then reads its new state. The segment at the same index
        // is changed to match: an excluded segment plays its original sound with no dub and hides
        // its captions.
        binding.changeExclude.onClick {
            subtitleAdapter.changeCurrentExclude()
            val curItem = subtitleAdapter.getItemOrNull(subtitleAdapter.selectedIndex)
                ?: return@onClick
            if (curItem.exclude) {
                val curSegment = segmentList.getOrNull(subtitleAdapter.selectedIndex)
                    ?: return@onClick
                // Exclusion un-mutes the source video, mutes the dub and makes the captions fully
                // transparent.
                curSegment.videoClip.setVolumeGain(1f, 1f)
                curSegment.audioClip.setVolumeGain(0f, 0f)
                curSegment.captionList.forEach {
                    it.setTextColor(NvsColor(0f, 0f, 0f, 0f))
                    it.setBackgroundColor(NvsColor(0f, 0f, 0f, 0f))
                }
            } else {
                val curSegment = segmentList.getOrNull(subtitleAdapter.selectedIndex)
                    ?: return@onClick
                // Restoring mutes the video again and sets the dub gain back to the
                // dubVolume-based gain used in addSegment.
                curSegment.videoClip.setVolumeGain(0f, 0f)
                curSegment.audioClip.setVolumeGain(editProperty.dubVolume * 3.5f, editProperty.dubVolume * 3.5f)
                curSegment.captionList.forEach {
                    it.setTextColor(NvsColor(1f, 1f, 1f, 1f))
                    it.setBackgroundColor(NvsColor(0f, 0f, 0f, 0f))
                }
            }
            updateExcludeText()
            // Seeking to the current position redraws the paused preview so the gain and caption
            // changes show at once.
            seekToCurrentPosition()
        }
        binding.redub.onClick {
            startRedub()
        }
        binding.compose.onClickNoAnim {
            composeVideo()
        }
    }

    private fun clearVideoTransitions() {
        // Walks every clip index currently on the video track, including the appended remainder
        // clips.
        repeat(videoTrack.clipCount) {
            videoTrack.setBuiltinTransition(it, null)
        }
    }

    /**
     * 合成视频
     */
    private fun composeVideo() {
        // 合成期间移除进度条拖动监听
        binding.playSeekbar.setOnSeekBarChangeListener(null)
        // The seek bar listener is removed and playback paused so that no seek can touch the
        // timeline while it compiles. Both finish callbacks restore the listener.
        pausePlayback3()
        val compileDialog = LoadingDialog()
        compileDialog.show(supportFragmentManager, "loading")
        val guid = File(FileManager.getTempCacheDir(), "video-commentary-compile.mp4").absolutePath

        // The compile callback is set for this run only and cleared on both success and failure.
        // Progress values go to the shared loading view model.
        NvsStreamingContext.getInstance().setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFinished(p0: NvsTimeline?) {
                onComposeFinished(guid)
                // 合并完成后重新设置拖动进度条回调
                setSeekBarListener()
                NvsStreamingContext.getInstance().setCompileCallback(null)
                compileDialog.dismissAllowingStateLoss()
            }

            override fun onCompileFailed(p0: NvsTimeline?) {
                // 合并失败后重新设置拖动进度条回调
                setSeekBarListener()
                NvsStreamingContext.getInstance().setCompileCallback(null)
                compileDialog.dismissAllowingStateLoss()
                ToastUtils.showLong("合成失败")
            }

            override fun onCompileProgress(p0: NvsTimeline?, p1: Int) {
                loadingViewModel.compileProgress.value = p1
            }
        })
        // The output height is set to the timeline's own height, so the compiled video keeps the
        // canvas size chosen when the timeline was built.
        NvsStreamingContext.getInstance().setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
        val started = NvsStreamingContext.getInstance().compileTimeline(
            timeline,
            0,
            timeline.duration,
            guid,
            256,
            2,
            null,
            0
        )
        if (!started) {
            setSeekBarListener()
            NvsStreamingContext.getInstance().setCompileCallback(null)
            compileDialog.dismissAllowingStateLoss()
            ToastUtils.showLong("合成失败")
        }
    }

    private fun onComposeFinished(video: String) {
        // Reports the task as finished, then opens the preview with the compiled file's path.
        aIApi {
            finishTask(taskId)
        }
        startActivity(Intent(this, VideoPreviewActivity::class.java).putExtra("videoPath", video))
    }

    override fun getLayoutId() = R.layout.video_commentary_act_edit_subtitle

    /**
     * 解析时间区间，以“结束”结尾时以视频时长作为结束时间
     */
    private fun parseTimeRange(time: String, videoDuration: Long): Pair<Long, Long>? {
        var time = time
        // When the end of a range is the end marker, the text after the dash is replaced with the
        // formatted video duration; without a dash, the string is left as it is.
        if (time.endsWith("结束")) {
            val splitIndex = time.indexOf('-')
            if (splitIndex != -1) time = "${time.substring(0, splitIndex)}-${TimeUtils.format2Double(videoDuration)}"
        }
        // Any parse error gives null, which callers treat as "skip this entry".
        return runCatching {
            TimeUtils.formatFromDoubleRange(time)
        }.getOrNull()
    }

    private fun initAdapter() {
        val list = ArrayList<SubtitleWithTime>()
        // When the duration is unknown it is 0, so an end-marker range would end at zero.
        val duration = NvsStreamingContext.getAVInfoFromFile(videoPath, 0)?.duration ?: 0
        commentaryList.forEachIndexed { index, it ->
            // Entries whose range cannot be parsed are left out here, just as addSegment skips
            // them.
            val timeRange = parseTimeRange(it.time, duration / 1000) ?: return@forEachIndexed
            rowIndices += index

            list += SubtitleWithTime(
                begin = timeRange.first,
                end = timeRange.second,
                content = it.content,
                lastContent = it.content,
            )
        }
        subtitleAdapter.setList(list)
        subtitleAdapter.setItemClickListener { position ->
            // 列表转时间轴
            var timelineBegin = 0L
            // Each segment takes up exactly its listed range on the timeline, so summing the
            // lengths of the earlier rows gives the start point. For example, rows 3000–8000 and
            // 10000–12000 put row 2 at 7000 ms.
            for (i in 0 until position) {
                val item = subtitleAdapter.getItem(i)
                timelineBegin += (item.end - item.begin)
            }
            seekToTime(timelineBegin)
            // 修改进度条
            val duration = timeline.duration
            val curPosition = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
            binding.playSeekbar.progress = (curPosition * 100 / duration).toInt()
            // 更新删除/恢复片段按钮
            updateExcludeText()
        }
        subtitleAdapter.setItemDoubleClickListener { item, position ->
            val changeTextDialog = ChangeTextDialog.getInstance("编辑字幕", item.content, 500, false) { newText ->
                item.content = newText
                // Only the row's content changes here; the audio follows the new text only after a
                // redub.
                subtitleAdapter.notifyItemChanged(position)
            }
            changeTextDialog.show(supportFragmentManager, "changeText")
        }
    }

    override fun initView() {
        // Every file path is derived from taskId, so nothing else can load without it.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.showLong("任务id不存在")
            finish()
            return
        }
        // Checks that the source video can be read before the timeline, adapter and player are set
        // up.
        if (videoPath.isEmpty() || NvsStreamingContext.getAVInfoFromFile(videoPath, 0) == null) {
            ToastUtils.showLong("视频资源丢失")
            finish()
            return
        }
        binding.back.onClick {
            finish()
        }
        binding.playOrPause.onClickNoAnim {
            togglePlayback()
        }
        setSeekBarListener()
        bindMenu()
        initAdapter()
        initPlayer()
        binding.list.adapter = subtitleAdapter
        val taskDir = FileManager.getTaskDir(taskId)
        val audioList = ArrayList<String>()
        // Expects the dub files 1.mp3 to n.mp3 in the task directory, one for each commentary
        // entry. The loop stops at the first missing file, and the shorter list then fails the
        // count check in rebuildTimeline.
        for (index in commentaryList.indices) {
            val audio = File(taskDir, "${index + 1}.mp3")
            if (!audio.exists()) {
                ToastUtils.showLong("解说音频丢失")
                finish()
                break
            }
            audioList += audio.absolutePath
        }
        // The segments are built only after initPlayer has connected the timeline, and a final
        // seek shows the first frame of the built timeline.
        rebuildTimeline(audioList)
        seekToCurrentPosition()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the timeline from the shared context and then clears the global context.
        NvsStreamingContext.getInstance().removeTimeline(timeline)
        MeisheHelper.clearGlobalContext()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here also refreshes the current frame through pausePlayback3's seek.
        pausePlayback3()
    }

    /**
     * Takes milliseconds and seeks in timeline units, which are 1000 times larger.
     */
    private fun seekToTime(targetMS: Long) {
        NvsStreamingContext.getInstance().seekTimeline(
            timeline,
            targetMS * 1000,
            1,
            0
        )
    }

    private fun setSeekBarListener() {
        binding.playSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, fromUser: Boolean) {
                if (fromUser) {
                    val sessionTimeLine = timeline.duration
                    // Turns bar progress back into a timeline position; for example, 25 on a
                    // 60,000,000 timeline seeks to 15,000,000. Only user drags seek.
                    val targetProgress = sessionTimeLine * p1 / 100
                    NvsStreamingContext.getInstance().seekTimeline(
                        timeline,
                        targetProgress,
                        1,
                        0
                    )
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }
}
