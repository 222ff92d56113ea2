/*
 * Builds and compiles one task's composite video from files saved earlier. initView checks the
 * task id, the draft JSON, the background file and, for type 2, the mask file. It then lays the
 * background onto the main timeline; for type 2 it also lays a black image and the mask video onto
 * a second timeline, which is later nested into the main one. The human video is added from disk
 * or after a download, which triggers subtitle loading, caption creation and compilation to a temp
 * MP4 that opens the preview screen. Each stage calls the next, and any failure shows a toast and
 * finishes the activity.
 */
package com.calvirix.digital_human.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvirix.architecture.network.JsonBody
import com.calvirix.common.tools.download.OkhttpUtil
import com.calvirix.common.ui.BaseActivity
import com.calvirix.digital_human.bean.ColorBean
import com.calvirix.digital_human.bean.Draft
import com.calvirix.digital_human.bean.Subtitle
import com.calvirix.digital_human.databinding.DigitalHumanActDigitalHumanBinding
import com.calvirix.digital_human.net.digitalHumanApi
import com.calvirix.digital_human.utils.DigitalHumanUtils
import com.calvirix.digital_human.utils.FileManager
import com.calvirix.digital_human.utils.MediaUtils
import com.calvirix.digital_human.utils.ResourceUtils
import com.calvirix.digital_human.utils.UploadUtils
import com.calvirix.digital_human.vm.LoadingViewModel
import com.calvirix.digital_human.widget.MaskVideoClipFx
import com.calvirix.digital_human.widget.VideoPreviewWidget
import com.calvirix.meishe.MeisheHelper
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.ui.LoadingDialog
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import java.io.File
import kotlinx.coroutines.delay

class ComposeActivity : BaseActivity<DigitalHumanActDigitalHumanBinding>() {
    companion object {
        const val ARG_STR_TASK_ID = "id"
    }

    private val viewModel: LoadingViewModel by viewModels()

    private val timeline by lazy { createTimeline() }
    /**
     * A separate timeline holding the black background and the mask video; setupMaskClip appends
     * the whole of it as one clip on track 2 of the main timeline.
     */
    private val maskTimeline by lazy { createMaskTimeline() }

    // 通用背景轨道
    private val bgTrack by lazy { timeline.getVideoTrackByIndex(0) }

    // 数字人轨道
    private val humanTrack by lazy { timeline.getVideoTrackByIndex(1) }

    // 溶图效果轨道
    private val mainMaskVideoTrack by lazy { timeline.getVideoTrackByIndex(2) }

    /**
     * Tracks of the nested mask timeline: index 0 is the black image background, index 1 is the
     * mask video.
     */
    private val maskBgTrack by lazy { maskTimeline.getVideoTrackByIndex(0) }
    private val maskTrack by lazy { maskTimeline.getVideoTrackByIndex(1) }

    // 任务id
    private val taskId: String by lazy { intent.getStringExtra(ARG_STR_TASK_ID) ?: "" }

    private val digitalHumanUtils by lazy { DigitalHumanUtils(timeline) }

    /**
     * Shows a loading dialog, registers a compile callback on the shared streaming context and
     * compiles the whole timeline from 0 to its duration. The callback unregisters itself on both
     * success and failure, so later compiles elsewhere never reach this activity.
     */
    private fun compileTimeline() {
        val loadingDialog = LoadingDialog()
        loadingDialog.show(supportFragmentManager, "loading")

        // The name is fixed, so each compile overwrites the previous output file.
        val compilePath = File(FileManager.getTempCacheDir(), "digital-human-compile.mp4").absolutePath
        NvsStreamingContext.getInstance().setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFinished(timeline: NvsTimeline) {
                openPreview(compilePath)
                NvsStreamingContext.getInstance().setCompileCallback(null)
                loadingDialog.dismissAllowingStateLoss()
            }

            override fun onCompileFailed(timeline: NvsTimeline) {
                NvsStreamingContext.getInstance().setCompileCallback(null)
                loadingDialog.dismissAllowingStateLoss()
                ToastUtils.showLong("合成失败")
                finish()
            }

            override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                // 更新合成进度
                viewModel.compileProgress.value = progress
            }
        })
        // The output height matches the timeline's own image height, so the compiled video has the
        // preview's vertical resolution.
        NvsStreamingContext.getInstance().setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
        // 开始合成
        NvsStreamingContext.getInstance()
            .compileTimeline(timeline, 0, timeline.duration, compilePath, 256, 2, null, 0)
    }

    /**
     * Reports the task as finished in the background without using the result, then replaces this
     * activity with the preview screen; onDestroy then releases both timelines.
     */
    private fun openPreview(videoPath: String) {
        digitalHumanApi {
            finishTask(taskId)
        }
        val intent = Intent(this, VideoPreviewActivity::class.java).apply {
            putExtra("videoPath", videoPath)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Posted by initView with a 300 ms delay for type 2 drafts. Positions the nested mask clip
     * with the draft's transform against a 720x1280 input, then applies a mask sized at 5% of the
     * timeline height. The human clip is added only after this, so the nested clip already exists
     * when addHumanClip trims it.
     */
    private fun setupMaskClip(activity: ComposeActivity, draft: Draft) {
        val maskVideoClip = activity.mainMaskVideoTrack.appendTimelineClip(activity.maskTimeline)
        val maskFx = MaskVideoClipFx(
            nvsVideoClip = maskVideoClip,
            timeline = activity.timeline,
            liveWindow = activity.binding.liveWindow
        )
        val previewWidget = VideoPreviewWidget(
            nvsVideoClip = maskVideoClip,
            timeline = activity.timeline,
            inputVideoWidth = 720,
            inputVideoHeight = 1280
        )

        previewWidget.translate(
            transX = draft.maskTimelineTransform.transX,
            transY = draft.maskTimelineTransform.transY,
        )
        previewWidget.scale(
            scale = draft.maskTimelineTransform.scale
        )

        // For example, a 1280-pixel-high timeline gives a mask value of 64.
        maskFx.mask(activity.timeline.videoRes.imageHeight * 0.05f)

        // 处理数字人轨道
        val humanFile = FileManager.getHumanFile(activity.taskId)
        if (!humanFile.exists()) {
            // 异步下载资源
            activity.downloadHumanVideo(activity.taskId, draft)
        } else {
            activity.addHumanClip(draft)
        }
    }

    /**
     * Internal so that DownloadHumanVideoCallback can call it once the file is on disk. After
     * positioning and green keying, every other clip is trimmed to end at the human clip's
     * trim-out, so the human video's length sets the final duration.
     */
    internal fun addHumanClip(draft: Draft) {
        val humanFile = FileManager.getHumanFile(taskId)
        val humanClip = humanTrack.appendClip(humanFile.absolutePath)
        val previewWidget = VideoPreviewWidget(
            nvsVideoClip = humanClip,
            timeline = timeline,
        )
        previewWidget.translate(
            transX = draft.humanTransform.transX,
            transY = draft.humanTransform.transY,
        )
        previewWidget.scale(
            scale = draft.humanTransform.scale
        )
        // 数字人抠图
        DigitalHumanUtils.keyingClip(humanClip, Color.parseColor("#00A100"))

        // 对齐背景轨道视频长度
        bgTrack.getClipByIndex(0)?.changeTrimOutPoint(humanClip.trimOut, true)

        // 如果有溶图
        if (draft.type == 2) {
            // 对齐溶图轨道视频长度
            maskBgTrack.getClipByIndex(0)?.changeTrimOutPoint(humanClip.trimOut, true)
            // 对齐溶图视频轨道
            val maskClip = maskTrack.getClipByIndex(0)
            // Set before the trim change, as is the nested clip's mode below.
            maskClip.clipWrapMode = 2
            maskClip.changeTrimOutPoint(humanClip.trimOut, true)
            // 对齐顶部溶图轨道
            mainMaskVideoTrack.getClipByIndex(0)?.apply {
                clipWrapMode = 2
                changeTrimOutPoint(humanClip.trimOut, true)
            }
        }
        // 初始化字幕数据
        loadSubtitles(humanFile, draft)
    }

    /**
     * Uses cached subtitle JSON if it exists. Otherwise it extracts the audio, uploads it, starts
     * a recognition task and polls for the result.
     */
    private fun loadSubtitles(humanVideoFile: File, draft: Draft) {
        val subtitleFile = FileManager.getSubtitleFile(taskId)
        // 本地没有字幕文件
        if (!subtitleFile.exists()) {
            digitalHumanApi {
                // 提取数字人音频
                val humanAudioPath = File(FileManager.getTempCacheDir(), "${System.currentTimeMillis()}.mp3").absolutePath
                val exists = MediaUtils.extractAudioByVideo(humanVideoFile.absolutePath, humanAudioPath)
                // A video without extractable audio gets an empty caption list, so the video is
                // still compiled, only without captions.
                if (!exists) {
                    addCaptions(emptyList(), draft)
                    return@digitalHumanApi
                }
                // 上传音频文件
                val uploadResult = UploadUtils.upload(humanAudioPath)
                if (uploadResult == null) {
                    // 上传音频失败
                    ToastUtils.showLong("上传音频失败，请检查您的网络连接")
                    finish()
                    return@digitalHumanApi
                }
                // 上传成功后查询字幕数据
                val queryTask = audio2Text(JsonBody().apply {
                    putParam("audioKey", uploadResult.key)
                }).data
                if (queryTask == null) {
                    ToastUtils.showLong("解析字幕失败，请检查您的网络连接")
                    finish()
                    return@digitalHumanApi
                }
                // Polls at most 10 times, 3 s apart (about 30 s). Status 4 carries the captions,
                // any status above 4 ends without them, and lower values keep waiting. A poll with
                // no data returns without calling addCaptions.
                for (index in 0 until 10) {
                    delay(3000)
                    val audio2Text = getAudio2Text(queryTask.id).data ?: return@digitalHumanApi
                    if (audio2Text.status == 4) {
                        val roleCaption = audio2Text.oriRoleCaption ?: "[]"
                        val list = Gson().fromJson<MutableList<Subtitle>>(roleCaption, object: TypeToken<MutableList<Subtitle>>() {}.type)
                        // Only non-empty results are cached, so an empty result is requested again
                        // on the next run.
                        if (roleCaption != "[]") {
                            subtitleFile.writeText(roleCaption)
                        }
                        addCaptions(list, draft)
                        return@digitalHumanApi
                    }
                    // 其余结束状态没有字幕数据
                    if (audio2Text.status > 4) {
                        addCaptions(null, draft)
                        return@digitalHumanApi
                    }
                }
                // Running out of polls counts as failure, and addCaptions finishes the activity.
                addCaptions(null, draft)
            }
        } else {
            // Corrupt JSON becomes null, which addCaptions treats as failure rather than as no
            // captions.
            val captionList = runCatching {
                Gson().fromJson<MutableList<Subtitle>?>(subtitleFile.readText(), object : TypeToken<MutableList<Subtitle>>() {}.type)
            }.getOrNull()
            addCaptions(captionList, draft)
        }
    }

    /**
     * 添加字幕
     */
    private fun addCaptions(subtitleList: List<Subtitle>?, draft: Draft) {
        // null means failure and ends the activity; an empty list still leads to compiling.
        if (subtitleList == null) {
            ToastUtils.showLong("解析字幕失败")
            finish()
            return
        }
        for (subtitle in subtitleList) {
            // 添加字幕
            val modularCaption = timeline.addModularCaption(
                subtitle.rt,
                subtitle.bg * 1000L,
                (subtitle.ed - subtitle.bg) * 1000L
            )

            // 设置字幕位移
            modularCaption.translateCaption(
                PointF(draft.captionTransform.transX, draft.captionTransform.transY)
            )
            // The same factor is used on both axes, so captions keep their aspect ratio.
            modularCaption.scaleX = draft.captionTransform.scale
            modularCaption.scaleY = draft.captionTransform.scale

            // 设置字幕样式
            val colorBean = ColorBean(draft.captionDraft.color)
                .apply {
                    a = draft.captionDraft.alpha
                }

            modularCaption.textColor = colorBean.nvsColor
            modularCaption.fontSize = draft.captionDraft.fontSize
            modularCaption.isBold = draft.captionDraft.isBold
            modularCaption.isItalic = draft.captionDraft.isItalic
            modularCaption.isUnderline = draft.captionDraft.isUnderline
        }
        // 合成并预览影片
        compileTimeline()
    }

    /**
     * Checks the task id, draft file, draft parsing, background file and type 2 mask file, in that
     * order. Each failure shows a toast and finishes before any clip is added.
     */
    override fun initView() {
        if (taskId.isBlank()) {
            ToastUtils.showLong("任务id不能为空")
            finish()
            return
        }
        val draftFile = FileManager.getDraftFile(taskId)
        if (!draftFile.exists()) {
            ToastUtils.showLong("数据丢失，请重新制作")
            finish()
            return
        }
        val draft = runCatching { Gson().fromJson(draftFile.readText(), Draft::class.java) }.getOrNull()
        if (draft == null) {
            ToastUtils.showLong("数据解析异常，请重新制作")
            finish()
            return
        }
        val bgFile = FileManager.getTaskBgFile(taskId)
        if (!bgFile.exists()) {
            ToastUtils.showLong("背景资源丢失，请重新制作")
            finish()
            return
        }
        val maskFile = FileManager.getTaskMaskFile(taskId)
        // The mask file is required only for type 2 drafts.
        if (draft.type == 2 && !maskFile.exists()) {
            ToastUtils.showLong("溶图资源丢失，请重新制作")
            finish()
            return
        }
        setLoadingDialog(true)

        // Applied before any clip is added or initialized.
        digitalHumanUtils.setMaskLineY(draft.maskLineY)

        // 初始化背景并连接预览
        val bgClip = bgTrack.appendClip(bgFile.absolutePath)
        val bgPreview = VideoPreviewWidget(bgClip, timeline)
        digitalHumanUtils.initImageClip(bgClip)
        bgPreview.translate(draft.bgTransform.transX, draft.bgTransform.transY)
        bgPreview.scale(draft.bgTransform.scale)
        binding.liveWindow.setFillMode(1)
        // Attaches the main timeline to the on-screen preview.
        NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(timeline, binding.liveWindow)
        if (draft.type == 2) {
            // 初始化溶图
            val maskBgClip = maskBgTrack.appendClip(ResourceUtils.getBlackImagePath())
            val maskBgPreview = VideoPreviewWidget(maskBgClip, maskTimeline)
            digitalHumanUtils.initImageClip(maskBgClip)
            digitalHumanUtils.initMaskBgTransform(maskBgPreview)
            // A gain of zero mutes the mask video's audio in the nested timeline.
            maskTrack.setVolumeGain(0f, 0f)
            val maskClip = maskTrack.appendClip(maskFile.absolutePath)
            val maskPreview = VideoPreviewWidget(maskClip, maskTimeline)
            maskPreview.translate(draft.maskTransform.transX, draft.maskTransform.transY)
            maskPreview.scale(draft.maskTransform.scale)
            // In this branch, adding the human clip also waits for the 300 ms delay, because
            // setupMaskClip starts it.
            binding.liveWindow.postDelayed({ setupMaskClip(this, draft) }, 300)
        } else {
            // 处理数字人轨道
            val humanFile = FileManager.getHumanFile(taskId)
            if (!humanFile.exists()) {
                // 异步下载资源
                downloadHumanVideo(taskId, draft)
            } else {
                addHumanClip(draft)
            }
        }
    }

    /**
     * Releases both timelines from the shared context. If initView finished early, the lazy
     * timelines are first created here and then removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        NvsStreamingContext.getInstance().removeTimeline(maskTimeline)
        NvsStreamingContext.getInstance().removeTimeline(timeline)
        MeisheHelper.clearGlobalContext()
    }

    /**
     * 下载数字人视频
     */
    private fun downloadHumanVideo(taskId: String, draft: Draft) {
        // Fetches the task's video URL (empty if the task has no data) and downloads it to a
        // timestamped file in the human file's directory; the callback renames it afterwards.
        digitalHumanApi {
            val videoUrl = getTask(taskId).data?.videoUrl ?: ""
            val humanFile = FileManager.getHumanFile(taskId)
            val downloadFile = File(humanFile.parentFile, "${System.currentTimeMillis()}.mp4")
            OkhttpUtil.okHttpDownloadFile(
                videoUrl,
                DownloadHumanVideoCallback(
                    this@ComposeActivity,
                    downloadFile,
                    draft,
                    downloadFile.parent ?: "",
                    downloadFile.name
                )
            )
        }
    }
}
