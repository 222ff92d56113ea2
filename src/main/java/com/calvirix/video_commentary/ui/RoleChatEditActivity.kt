/*
 * Shows a task's video next to its role-tagged captions so the user can reassign speaker roles and
 * edit caption text, then uploads the result. The caption list in roleCaption.json and the edit
 * settings in config.json are read lazily from the task directory; initView stops early if there
 * is no task id or no captions, builds roleList and the adapter rows, and wires the preview
 * player. Playback and seek callbacks from NvsStreamingContext update the seek bar and time
 * labels. The playing flag and roleList are shared by the player controls, the adapter and the
 * role dialog. On submit, each adapter row is paired by index with its caption's bg/ed times,
 * uploaded, and on success CommentaryEntranceActivity is opened for the same task.
 */
package com.calvirix.video_commentary.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.network.JsonBody
import com.calvirix.common.ui.BaseActivity
import com.calvirix.meishe.MeisheHelper
import com.calvirix.meishe.TimelineHelper
import com.calvirix.video_commentary.R
import com.calvirix.video_commentary.adapter.RoleSubtitleAdapter
import com.calvirix.video_commentary.bean.EditProperty
import com.calvirix.video_commentary.bean.RoleCaption
import com.calvirix.video_commentary.bean.RoleSubtitleItem
import com.calvirix.video_commentary.bean.UpdateRoleSubtitle
import com.calvirix.video_commentary.databinding.VideoCommentaryActEditChatRoleBinding
import com.calvirix.video_commentary.net.aIApi
import com.calvirix.video_commentary.utils.FileManager
import com.calvirix.video_commentary.utils.NumberUtils
import com.calvirix.video_commentary.utils.TimeUtils
import com.calvirix.video_commentary.utils.TimelineUtils
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import java.io.File

class RoleChatEditActivity : BaseActivity<VideoCommentaryActEditChatRoleBinding>() {
    companion object {
        const val ARG_STR_TASK_ID = "taskId"
    }

    private val taskId: String by lazy {
        intent.getStringExtra(ARG_STR_TASK_ID) ?: ""
    }

    override fun getLayoutId(): Int = R.layout.video_commentary_act_edit_chat_role

    override fun initData() {
    }

    private val videoPath by lazy {
        File(FileManager.getTaskDir(taskId), "video.mp4").absolutePath
    }

    /**
     * A missing or unparsable file makes readText or fromJson throw inside runCatching, so the
     * result is an empty list, and initView then closes the screen.
     */
    private val roleCaptionList by lazy {
        val taskDir = FileManager.getTaskDir(taskId)

        val roleCaption = File(taskDir, "roleCaption.json")
            .let {
                runCatching {
                    Gson().fromJson<List<RoleCaption>>(
                        it.readText(),
                        object : TypeToken<List<RoleCaption>>() {}.type
                    )
                }.getOrNull()
            }
        return@lazy roleCaption ?: emptyList()
    }

    /**
     * A missing or unparsable config.json falls back to a default EditProperty, so config is never
     * null.
     */
    private val config by lazy {
        val taskDir = FileManager.getTaskDir(taskId)
        val editProperty = File(taskDir, "config.json")
            .takeIf { it.exists() }
            ?.let {
                val text = it.readText()
                runCatching {
                    Gson().fromJson(text, EditProperty::class.java)
                }.getOrNull()
            }
        return@lazy editProperty ?: EditProperty()
    }
    /**
     * The timeline is sized from the video and config.resolution, or 720x720 if no size can be
     * computed. appendVideoTrack runs here so that videoTrack can always read track index 0.
     */
    private val timeline by lazy {
        (TimelineUtils.calComposeVideoSize(
            videoPath,
            config.resolution
        )?.let {
            TimelineHelper.createTimeline(it.width, it.height, 30)
        } ?: TimelineHelper.createTimeline(720, 720, 30))
            .apply { this.appendVideoTrack() }
    }
    private val videoTrack by lazy {
        timeline.getVideoTrackByIndex(0)
    }

    /**
     * Set to true only in startPlayback and cleared only by the onPlaybackStopped callback;
     * pausePlayback4 does not clear it itself.
     */
    private var playing = false

    internal val roleList = ArrayList<String>()
    /**
     * The adapter gets a lambda rather than a copy, so it reads roleList's current contents each
     * time it asks. After the dialog changes the names, notifyDataSetChanged is enough to show
     * them.
     */
    internal val subtitleAdapter = RoleSubtitleAdapter { roleList }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.showLong("任务id不存在")
            finish()
            return
        }

        if (!File(videoPath).exists()) {
            ToastUtils.showLong("视频资源丢失")
            finish()
            return
        }
        if (roleCaptionList.isEmpty()) {
            ToastUtils.showLong("数据资源丢失")
            finish()
            return
        }

        binding.back.onClickNoAnim { finish() }
        binding.playOrPause.onClickNoAnim {
            togglePlayback()
        }
        binding.compose.onClickNoAnim {
            submitRoleCaptions()
        }

        initPlayer()
        binding.list.adapter = subtitleAdapter
        subtitleAdapter.setOnItemClickListener { adapter, view, position ->
            onCaptionItemClick(adapter, view, position)
        }
        // Only drags by the user seek. Progress values set in code arrive with fromUser false, so
        // they do not trigger a seek back. With progress 50 and a duration of 10_000_000, the seek
        // goes to 10_000_000 * 50 / 100 = 5_000_000.
        binding.playSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val dstTimeUs = progress * timeline.duration / 100
                    NvsStreamingContext.getInstance().seekTimeline(
                        timeline,
                        dstTimeUs,
                        1,
                        0
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.setRole.onClickNoAnim {
            val dialog = SetupRolesDialog.getInstance(
                roleList
            ) { subtitleAdapter.notifyDataSetChanged() }
            dialog.show(supportFragmentManager, "setupRoleList")
        }

        // The clip is appended after initPlayer has already done its seek to 0.
        // refreshTimelinePosition at the end therefore seeks again once the timeline has content.
        videoTrack.appendClip(videoPath)
        val preUpdates = ArrayList<RoleSubtitleItem>()
        // Roles are named from the parsed roleName, with 0 as the fallback argument, and
        // duplicates share one slot. For example, roleNames "1", "2", "1" give roleList [角色1, 角色2]
        // and role indices 0, 1, 0.
        roleCaptionList.forEach {
            val role = "角色${NumberUtils.safeParse(it.roleName, 0)}"
            val index = roleList.indexOf(role).takeIf { i -> i != -1 }
                ?: run {
                    roleList.add(role)
                    roleList.size - 1
                }
            RoleSubtitleItem(index, it.rt).let { item -> preUpdates.add(item) }
        }
        // Rows keep the order of roleCaptionList, and submitRoleCaptions relies on that order to
        // pair each row with its caption by index.
        subtitleAdapter.setList(preUpdates)

        binding.curTime.text = TimeUtils.format2Double(0L)
        updateTotalTime()
        refreshTimelinePosition()
    }

    private fun submitRoleCaptions() {
        // Playback is stopped before the loading dialog and the upload. Only the fail path hides
        // the loading dialog here.
        pausePlayback4()
        setLoadingDialog(true)
        aIApi(
            onError = {
                setLoadingDialog(false)
            }) {
            // roleIndex must be a valid index into roleList. The bg and ed times come from the
            // original caption at the same position, so only the role and the text can change.
            val dst = subtitleAdapter.data
                .mapIndexed { index, item ->
                    val role = roleList[item.roleIndex]
                    val caption = roleCaptionList[index]
                    UpdateRoleSubtitle(role, caption.bg, caption.ed, item.content)
                }
            val json = JsonBody().apply {
                putParam("taskId", taskId)
                putParam("result", GsonUtils.toJson(dst))
            }
            val response = uploadRoleCaption(json)
            if (response.isSucess) {
                val intent = Intent(
                    this@RoleChatEditActivity,
                    CommentaryEntranceActivity::class.java
                )
                intent.putExtra("taskId", taskId)
                startActivity(intent)
                finish()
            } else {
                setLoadingDialog(false)
                ToastUtils.showLong("提交失败")
            }
        }
    }

    /**
     * Removes this screen's timeline and clears the shared Meishe context when the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        NvsStreamingContext.getInstance().removeTimeline(timeline)
        MeisheHelper.clearGlobalContext()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback4()
    }

    private fun initPlayer() {
        // The timeline is connected to the live window before the seek to 0 below, so the first
        // frame has somewhere to render.
        binding.liveWindow.fillMode = 1
        NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(
            timeline, binding.liveWindow
        )
        NvsStreamingContext.getInstance()
            .setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
                // Playback stops both on pause and when a seek interrupts playing. This callback
                // is the one place that resets the button icon and the playing flag.
                override fun onPlaybackStopped(nvsTimeline: NvsTimeline?) {
                    binding.playOrPause.setImageResource(R.drawable.video_commentary_play)
                    playing = false
                }

                override fun onPlaybackEOF(nvsTimeline: NvsTimeline?) {
                }

                override fun onPlaybackPreloadingCompletion(nvsTimeline: NvsTimeline?) {
                }
            })

        NvsStreamingContext.getInstance().setSeekingCallback { nvsTimeline, timeUs ->
            onSeekingCallback(nvsTimeline, timeUs)
        }
        NvsStreamingContext.getInstance().setPlaybackCallback2 { nvsTimeline, timeUs ->
            onPlaybackProgress(nvsTimeline, timeUs)
        }
        NvsStreamingContext.getInstance().seekTimeline(
            timeline,
            0L,
            1,
            0
        )
    }

    private fun onCaptionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The flag is captured before seeking because the seek may end playback, and the stopped
        // callback then clears playing. The saved value decides whether to resume afterwards.
        val isPlaying = playing
        // The local value shadows the row index. The caption's bg is multiplied by 1000 to convert
        // it to the timeline's time unit before seeking.
        val position = roleCaptionList[position].bg * 1000L
        NvsStreamingContext.getInstance().seekTimeline(
            timeline, position,
            1,
            0
        )

        val totalTimeUs = timeline.duration
        val curPosMs = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        binding.playSeekbar.progress = (100 * curPosMs / totalTimeUs).toInt()
        if (isPlaying) {
            startPlayback()
        }
    }

    private fun onSeekingCallback(timeline: NvsTimeline?, curPosMs: Long) {
        updateProgress(curPosMs, true)
    }

    private fun onPlaybackProgress(timeline: NvsTimeline?, curPosMs: Long) {
        updateProgress(curPosMs, false)
    }

    /**
     * The seek bar moves only on playback ticks. During seeks it is left alone, so the position
     * the user dragged to, or the one set on a caption click, stays as it is. The time label
     * always updates: a position of 12_500_000 is shown from 12_500.
     */
    private fun updateProgress(curPosMs: Long, seeking: Boolean) {
        val totalTimeUs = timeline.duration
        if (!seeking) {
            binding.playSeekbar.progress =
                (100 * curPosMs / totalTimeUs).toInt()
        }
        binding.curTime.text = TimeUtils.format2Double(curPosMs / 1000)
    }

    private fun updateTotalTime() {
        binding.totalTime.text = TimeUtils.format2Double(timeline.duration / 1000)
    }

    /**
     * After pausing, the code seeks to the position just reached. The seeking callback then
     * refreshes the time label, and the live window holds that exact frame.
     */
    private fun pausePlayback4() {
        NvsStreamingContext.getInstance().pausePlayback()
        val curPosMs = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().seekTimeline(
            timeline, curPosMs,
            1,
            0
        )
    }

    /**
     * Playback runs from the current position to the end of the timeline. playing is set first so
     * the button and the flag agree before playback starts.
     */
    private fun startPlayback() {
        playing = true
        binding.playOrPause.setImageResource(R.drawable.video_commentary_pause)
        val startPosMs = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().playbackTimeline(
            timeline,
            startPosMs,
            timeline.duration,
            1,
            true,
            0
        )
    }

    private fun togglePlayback() {
        if (playing) {
            pausePlayback4()
        } else {
            startPlayback()
        }
    }

    /**
     * Seeking to the current position fires the seeking callback, which refreshes curTime. It also
     * redraws the live window now that the clip has been appended.
     */
    private fun refreshTimelinePosition() {
        val stamp = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().seekTimeline(
            timeline, stamp,
            1,
            0
        )
    }
}
