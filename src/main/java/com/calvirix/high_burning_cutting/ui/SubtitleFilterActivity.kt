/*
 * Builds an editable preview from subtitle segments of one or more source videos, then compiles it
 * to an mp4 and opens a preview screen. initView checks the intent config and every source file,
 * wires the UI and the streaming context, then initEngine maps each subtitle to its source video
 * and appends one clip, one blurred band and one caption per subtitle. Adapter checkboxes shorten
 * or restore clips, and the seekbar and play button drive the same shared timeline. composeVideo
 * wraps that timeline in a compile timeline and hands the result to onComposeSuccess. The flags
 * playing, composing and playbackReady coordinate these steps with the engine callbacks and the
 * lifecycle.
 */
package com.calvirix.high_burning_cutting.ui

import android.content.Intent
import android.graphics.PointF
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.caption_property.CaptionStyle
import com.calvirix.common.ui.BaseActivity
import com.calvirix.high_burning_cutting.R
import com.calvirix.high_burning_cutting.adaptedr.RoleSubtitleAdapter
import com.calvirix.high_burning_cutting.bean.HighBurningConfig
import com.calvirix.high_burning_cutting.bean.RoleSubtitleItem
import com.calvirix.high_burning_cutting.databinding.HighBurningActEditChatRoleBinding
import com.calvirix.high_burning_cutting.net.highBurningInterface
import com.calvirix.high_burning_cutting.utils.AreaUtils
import com.calvirix.high_burning_cutting.utils.DuplicateUtils
import com.calvirix.high_burning_cutting.utils.FileManager
import com.calvirix.high_burning_cutting.utils.MediaUtils
import com.calvirix.high_burning_cutting.utils.TimeUtils
import com.calvirix.meishe.MeisheColor
import com.calvirix.meishe.MeisheHelper
import com.calvirix.meishe.TimelineHelper
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.ui.ChangeTextDialog
import com.calvirix.ui.LoadingDialog
import com.calvirix.ui.vm.LoadingViewModel
import com.calvirix.ui.widget.setOnSeekBarChangeListener
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubtitleFilterActivity : BaseActivity<HighBurningActEditChatRoleBinding>() {
    companion object {
        const val ARG_STR_CONFIG = "config"
        const val ARG_STR_ID = "id"
    }

    /**
     * Parsed from the JSON intent extra; runCatching turns malformed JSON into null, which
     * initView treats as a fatal configuration error.
     */
    private val config by lazy {
        kotlin.runCatching {
            Gson().fromJson(intent.getStringExtra(ARG_STR_CONFIG), HighBurningConfig::class.java)
        }.getOrNull()
    }
    /**
     * Sized from the first video (an empty path if the list is empty) at the configured
     * resolution, defaulting to 720. Being lazy, it is first built in setupPlayback, after
     * initView has validated the config and files.
     */
    private val timeline by lazy {
        TimelineHelper.createHelperBySizeWithResolution(config?.videoList?.getOrNull(0).orEmpty(), config?.resolution ?: 720)
            .createTimeline().apply { appendVideoTrack() }
    }
    /**
     * Index 0 is the track appended while the timeline was created.
     */
    private val videoTrack by lazy { timeline.getVideoTrackByIndex(0) }

    private val viewModel : LoadingViewModel by viewModels()
    /**
     * Set by startPlayback and cleared only by the engine's stopped callback, so it follows the
     * real playback state.
     */
    private var playing = false
    /**
     * While true, pausePreview does nothing, so onPause sends no pause or seek to the engine
     * during a compile.
     */
    private var composing = false
    /**
     * Set at the end of setupPlayback; onDestroy releases the engine only when true, so an early
     * finish in initView never builds the lazy timeline just to remove it.
     */
    private var playbackReady = false

    private val subtitleAdapter = RoleSubtitleAdapter().apply {
        // Checked restores the trimOut saved when the item was built. Unchecked trims the clip to
        // one time unit past trimIn rather than removing it, so the clip can later be restored
        // from the item. Either way the caption ends at the clip's new out point, and the later
        // clips, which moved with it, take their captions along.
        onCheckChangeListener = { item, isChecked ->
            if (isChecked) {
                item.clip.changeTrimOutPoint(item.trimOut, true)
            } else {
                item.clip.changeTrimOutPoint(item.clip.trimIn + 1, true)
            }
            item.caption?.changeOutPoint(item.clip.outPoint)
            data.forEach { row -> row.caption?.let { it.movePosition(row.clip.inPoint - it.inPoint) } }
            // Clip lengths changed, so the total duration and the displayed frame are refreshed.
            updateTotalTime()
            seekToCurrent()
        }
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RoleSubtitleItem
            // The new text is stored only in the item and its row is rebound.
            ChangeTextDialog.getInstance("修改文案", item.content, 500, false) { text ->
                item.content = text
                adapter.notifyItemChanged(position)
            }.show(supportFragmentManager, "changeText")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when initView finished early, because the timeline and the global context were
        // never set up.
        if (playbackReady) {
            NvsStreamingContext.getInstance().removeTimeline(timeline)
            MeisheHelper.clearGlobalContext()
        }
    }

    /**
     * Validation runs before any engine work. A missing config or any source file for which
     * getAVInfoFromFile returns null shows a toast and finishes the activity.
     */
    override fun initView() {
        if (config == null) {
            ToastUtils.showLong("参数配置异常")
            finish()
            return
        }
        for (p in config!!.videoList) {
            val av = NvsStreamingContext.getAVInfoFromFile(p, 0)
            if (av == null) {
                ToastUtils.showLong("视频已从相册中被删除，无法合成")
                finish()
                return
            }
        }

        // The loading dialog stays up until initEngine has appended every segment.
        setLoadingDialog(true)
        binding.back.onClickNoAnim { finish() }
        binding.playOrPause.onClickNoAnim { togglePlayback() }
        binding.compose.onClickNoAnim { composeVideo() }
        binding.list.adapter = subtitleAdapter
        bindPlaySeekListener()
        // Playback is connected to the live window before initEngine starts appending clips.
        setupPlayback()
        initEngine()
    }

    override fun onPause() {
        super.onPause()
        pausePreview()
    }

    internal fun logClipRanges() {
        // Debug builds only; each clip is written as [in,out] in milliseconds, for example
        // [0,3200][3200,5000].
        if (!AppUtils.isAppDebug()) return
        val sb = StringBuilder()
        for (i in 0 until videoTrack.clipCount) {
            val clip = videoTrack.getClipByIndex(i)
            sb.append('[').append(clip.inPoint / 1000).append(',').append(clip.outPoint / 1000).append(']')
        }
        LogUtils.d(sb)
    }

    internal fun seekToCurrent() {
        // Seeks to the current position so the live window redraws the frame after clips or
        // captions change.
        val p = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().seekTimeline(timeline, p, 1, 0)
    }

    internal fun clearTransitions() {
        for (i in 0 until videoTrack.clipCount) {
            // Passing null removes the built-in transition at each clip junction.
            videoTrack.setBuiltinTransition(i, null)
        }
    }

    private fun applyCaptionStyle(caption: NvsTimelineCaption, style: CaptionStyle) {
        // The style's alpha replaces the alpha of the parsed color.
        caption.textColor = MeisheColor(style.color).apply {
            a = style.alpha
        }.nvsColor
        caption.fontSize = style.size.toFloat()
        caption.isBold = style.isBold
        caption.isItalic = style.isItalic
        caption.isUnderline = style.isUnderline
    }

    /**
     * s and d are in milliseconds and are multiplied by 1000 for the timeline. Returns null,
     * adding neither the blur nor the caption, when the configured subtitle area is empty.
     */
    internal fun addSubtitleCaption(text: String, s: Long, d: Long, sConfig: HighBurningConfig): NvsTimelineCaption? {
        val subtitleArea = sConfig.subtitleArea
        if (subtitleArea.isEmpty) {
            return null
        }

        // A regional Gaussian blur covers the subtitle area for the same span as the caption; the
        // area is mapped to normalized coordinates with AreaUtils.
        timeline.addBuiltinTimelineVideoFx(
            s * 1000,
            d * 1000,
            "Gaussian Blur"
        ).also {
            it.isRegional = true
            it.setBooleanVal("Region Fixed Feather Width", true)
            it.setFloatVal("Radius", 200.0)
            it.regionalFeatherWidth = 150.0f
            it.region = AreaUtils.mapView2Normalized(subtitleArea)
        }

        val caption = timeline.addModularCaption(
            text,
            s * 1000,
            d * 1000
        )

        caption?.let {
            applyCaptionStyle(it, sConfig.captionProperty.style)
        }

        val height = timeline.videoRes.imageHeight
        // Offset from the frame center: y = (1 - 2·centerY) · height / 2. For example, centerY 0.9
        // and height 1280 give (1 - 1.8) · 640 = -512; centerY 0.5 gives no offset.
        val y = (1 - subtitleArea.centerY() * 2) * height / 2
        caption.translateCaption(PointF(0f, y))

        return caption
    }

    private fun composeVideo() {
        // Pausing must happen before composing is set, otherwise pausePreview would return early.
        pausePreview()
        composing = true
        val dialog = LoadingDialog().apply {
            show(supportFragmentManager, "loading")
        }
        // The same cache file is overwritten by every compose.
        val path = File(FileManager.getTempCacheDir(), "high-burning-compile.mp4").absolutePath
        val res = timeline.videoRes
        // The compile timeline has the preview's size at 30 fps and holds the whole preview
        // timeline as a single timeline clip.
        val compileTimeline = TimelineHelper.createTimeline(res.imageWidth, res.imageHeight, 30)
        compileTimeline.appendVideoTrack().appendTimelineClip(timeline)
        lifecycleScope.launch {
            config?.dupId?.let {
                DuplicateUtils.duplicate(it, compileTimeline, timeline)
            }
            NvsStreamingContext.getInstance().setCompileCallback(object : NvsStreamingContext.CompileCallback {
                override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                    viewModel.compileProgress.value = progress
                }

                override fun onCompileFinished(timeline: NvsTimeline) {
                    onComposeSuccess(path)
                    dialog.dismissAllowingStateLoss()
                    // The callback is cleared and the compile timeline removed on both success and
                    // failure, and only then is composing reset.
                    NvsStreamingContext.getInstance().setCompileCallback(null)
                    NvsStreamingContext.getInstance().removeTimeline(compileTimeline)
                    composing = false
                }

                override fun onCompileFailed(timeline: NvsTimeline) {
                    dialog.dismissAllowingStateLoss()
                    NvsStreamingContext.getInstance().setCompileCallback(null)
                    ToastUtils.showLong("合成失败")
                    NvsStreamingContext.getInstance().removeTimeline(compileTimeline)
                    composing = false
                }
            })
            // The output height follows the preview timeline, and the range compiled runs from 0
            // to its full duration.
            NvsStreamingContext.getInstance().setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
            NvsStreamingContext.getInstance().compileTimeline(compileTimeline, 0,
                timeline.duration, path,
                256,
                2, null, 0)
        }
    }

    private fun onComposeSuccess(video: String) {
        Log.w("SubTitleFilterActivity", "composeSuccess() video: $video")
        // This reads the activity's intent, because the local intent below is declared later; the
        // id is reported to the server only when present.
        intent.getStringExtra(ARG_STR_ID)?.let { id ->
            highBurningInterface { composeSuccessRequest(id) }
        }
        val intent = Intent(this, VideoPreviewActivity::class.java).apply {
            putExtra("videoPath", video)
        }
        startActivity(intent)
        finish()
    }

    /**
     * 根据时间轴上的时间点找到对应的视频文件及该视频在时间轴上的起始时间
     */
    internal fun findVideoAtTime(timeMs: Long): Pair<String, Long>? {
        val cfg = config ?: return null
        // Walks the videos in order and sums their durations. The end bound is exclusive, so a time
        // exactly at a video's end matches the next video. With durations 5000 and 8000, time 6000
        // returns the second path with base 5000. Durations are read again from the files on every
        // call.
        var cumulative = 0L
        for (path in cfg.videoList) {
            val dur = MediaUtils.getMediaDuration(path)
            if (cumulative <= timeMs && timeMs < cumulative + dur) {
                return path to cumulative
            }
            cumulative += dur
        }
        return null
    }

    //region play
    private fun bindPlaySeekListener() {
        binding.playSeekbar.setOnSeekBarChangeListener({ _, progress, fromUser ->
            if (fromUser) {
                // Maps percent to timeline time; with duration 20,000,000 and progress 25 the seek
                // target is 5,000,000. Only user drags seek, so progress set from
                // updateTimeDisplay causes no seek.
                val tick = timeline.duration * progress / 100
                NvsStreamingContext.getInstance().seekTimeline(timeline, tick, 1, 0)
            }
        })
    }

    private fun setupPlayback() {
        binding.liveWindow.setFillMode(1)
        // The live window is connected before the callbacks are set and the first seek is made.
        NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(timeline, binding.liveWindow)
        NvsStreamingContext.getInstance().setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackEOF(p0: NvsTimeline?) {
            }

            override fun onPlaybackStopped(p0: NvsTimeline?) {
                binding.playOrPause.setImageResource(R.drawable.high_burning_play)
                playing = false
            }

            override fun onPlaybackPreloadingCompletion(p0: NvsTimeline?) {
            }
        })
        // Seeks update only the time label, while playback also moves the seekbar.
        NvsStreamingContext.getInstance().setSeekingCallback { _, currentTime -> updateTimeDisplay(currentTime, true) }
        NvsStreamingContext.getInstance().setPlaybackCallback2 { _, currentTime -> updateTimeDisplay(currentTime, false) }
        // Seeking to 0 puts the start of the timeline in the live window.
        NvsStreamingContext.getInstance()
            .seekTimeline(timeline,
                0,
                1,
                0)
        playbackReady = true
    }

    private fun updateTimeDisplay(timeUs: Long, fromSeek: Boolean) {
        val duration = timeline.duration
        // Skipped for seeks, so the seekbar is not rewritten while the user drags it. For example,
        // 3,000,000 of 12,000,000 gives progress 25.
        if (!fromSeek) {
            binding.playSeekbar.progress = (100 * timeUs / duration).toInt()
        }
        binding.curTime.text = TimeUtils.format2Double(timeUs / 1000)
    }

    private fun pausePreview() {
        if (composing) return
        // The seek after the pause keeps the paused frame displayed; the playing flag and the icon
        // are reset by onPlaybackStopped.
        NvsStreamingContext.getInstance().pausePlayback()
        val p = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().seekTimeline(timeline, p, 1, 0)
    }

    private fun startPlayback() {
        playing = true
        binding.playOrPause.setImageResource(R.drawable.high_burning_pause)
        val p = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)

        // Playback resumes from the current position and runs to the end of the timeline.
        NvsStreamingContext.getInstance().playbackTimeline(timeline, p, timeline.duration,
            1,
            true, 0)
    }

    private fun togglePlayback() {
        if (playing) pausePreview() else startPlayback()
    }
    //endregion

    private fun initEngine() {
        val cfg = config ?: return
        val data = mutableListOf<RoleSubtitleItem>()
        // Durations are probed on the IO dispatcher, while every timeline change happens on Main,
        // one subtitle at a time and in list order.
        lifecycleScope.launch(Dispatchers.IO) {
            var allDuration = 0L
            cfg.subtitleList.forEachIndexed { index, subtitle ->
                val pair = findVideoAtTime(subtitle.bg) ?: return@forEachIndexed
                val (path, bgBase) = pair
                // Start and end become offsets inside the source video, in milliseconds times
                // 1000. For a subtitle from 7000 to 9000 in a video with base 5000, the clip is
                // trimmed from 2,000,000 to 4,000,000.
                val s = (subtitle.bg - bgBase) * 1000
                val e = (subtitle.ed - bgBase) * 1000
                withContext(Dispatchers.Main) {
                    setLoadingDialog(true, "解析片段:${index + 1}/${cfg.subtitleList.size}")
                    val clip = videoTrack.appendClip(path, s, e)
                    val duration = subtitle.ed - subtitle.bg
                    // allDuration is the summed length of the segments already appended, so each
                    // caption starts where its clip starts in the concatenated track.
                    val caption = addSubtitleCaption(subtitle.rt, allDuration, duration, cfg)
                    allDuration += duration
                    // The item keeps the clip, its caption and its original trimOut, which the
                    // checkbox listener uses to restore the clip. A role that is not numeric
                    // becomes 0.
                    data.add(RoleSubtitleItem(
                        subtitle.role.toIntOrNull() ?: 0,
                        subtitle.rt, true, clip, caption, clip.trimOut
                    ))
                }
            }

            withContext(Dispatchers.Main) {
                logClipRanges()
                subtitleAdapter.setList(data)
                // Transitions are cleared only after all clips exist, so every junction is
                // covered.
                clearTransitions()
                seekToCurrent()
                updateTotalTime()
                setLoadingDialog(false)
            }
        }
    }

    internal fun updateTotalTime() {
        // The timeline duration divided by 1000, as milliseconds.
        binding.totalTime.text = TimeUtils.format2Double(timeline.duration / 1000)
    }
}
