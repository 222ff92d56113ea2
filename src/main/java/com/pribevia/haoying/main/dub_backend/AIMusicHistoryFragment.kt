/*
 * Shows a paged list of AI music tasks and, for a finished task, turns its audio into a playable
 * video. initView binds the paging adapter to the refresh and state layouts, then feeds it from
 * the view model's aiMusicOwner. Tapping a successful item downloads its mp3 to the file cache. It
 * then opens an already built mp4 in VideoPreviewActivity, or builds one with composeVideo.
 * composeVideo puts a generated black image under the audio on an NvsTimeline and compiles it, and
 * the compile callback hides the loading dialog and opens the preview.
 */
package com.pribevia.haoying.main.dub_backend

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainFragmentAiTaskListBinding
import com.pribevia.haoying.main.databinding.MainItemAiMyTaskV2Binding
import com.pribevia.haoying.main.utils.ClipboardHelper
import com.pribevia.haoying.main.vm.AiMyTaskListModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.calvirix.ai_music.bean.ResponseTaskDetail
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems
import com.calvirix.common.ui.BaseFragment
import com.pribevia.haoying.video.edit.utils.FileManager
import com.calvirix.meishe.TimelineHelper
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.transfer_file.DownloadUtil
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File

class AIMusicHistoryFragment : BaseFragment<MainFragmentAiTaskListBinding>() {

    /**
     * Scoped to this fragment; its aiMusicOwner supplies the adapter's pages in initView.
     */
    private val taskListModel: AiMyTaskListModel by viewModels()

    /**
     * Built on first access through pageAdapter and handed the fragment, the row layout and
     * diffItems().
     */
    private val pageAdapterLazy by lazy {
        object :
            PagingDataBindingAdapter<ResponseTaskDetail, MainItemAiMyTaskV2Binding>(
                this,
                R.layout.main_item_ai_my_task_v2, diffItems()
            ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemAiMyTaskV2Binding>,
                position: Int,
                item: ResponseTaskDetail?
            ) {
                holder.binding.run {
                    // Ties each row binding to the fragment's lifecycle.
                    lifecycleOwner = this@AIMusicHistoryFragment
                    // The four step labels are set before the null check, so placeholder rows show
                    // them as well.
                    tvTag1.text = "已提交"
                    tvTag2.text = "合规检查"
                    tvTag3.text = "生成中"
                    tvTag4.text = "生成成功"

                    // For a null item the method stops here, and title, state and progress are
                    // left as they were.
                    item ?: return@run
                    tvTitle.text = item.title
                    ivPrev.visibility = View.GONE
                    // The defaults suit the failure branch. Status 0 gives 66 on both bars and
                    // hides tvClick. Status 1 gives 100 and shows it. Any other value gives 0 and
                    // hides it.
                    var progress = 0
                    var enableTip = true
                    when {
                        item.status == 0 -> {
                            progress = 66
                            enableTip = false
                            tvState.text = "生成中"
                        }

                        item.status == 1 -> {
                            tvState.text = "生成成功"
                            progress = 100
                        }

                        else -> {
                            tvState.text = "合成失败"
                            enableTip = false
                        }
                    }

                    tvIdContent.text = item.id.toString()
                    tvTimeContent.text = item.gmtCreateStr
                    pbCircle.progress = progress
                    pbHorizion.progress = progress
                    // Only status 1 rows show the detail prompt.
                    tvClick.visibility = if (enableTip) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    tvClick.text = "查看详情"
                    // Copies the shown id text, which is item.id as a string.
                    ivCopy.onClick {
                        this@AIMusicHistoryFragment.copy(tvIdContent.text.toString())
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        val adapter = pageAdapter
        adapter.bindViews(binding.refresh, binding.msLayout)
        // Taps react only for status 1 items with a non-null url; all others are ignored without
        // feedback.
        adapter.setOnItemClickListener { _, _, data ->
            data ?: return@setOnItemClickListener
            val url = data.url ?: return@setOnItemClickListener
            if (data.status == 1) {
                // Shown before the download starts; the catch and composeVideo's paths hide it.
                setLoadingDialog(true)
                // Runs in the fragment's lifecycleScope, so the download is cancelled when that
                // scope ends.
                lifecycleScope.launch {
                    try {
                        val file = DownloadUtil.downloadFile(
                            url,
                            FileManager.get().fileCacheDirectory,
                            "mp3"
                        )
                        val audio = file.absolutePath
                        // One mp4 per task id in the app cache dir, so id 42 maps to
                        // ai-music-42.mp4, and a later tap reuses it instead of compiling again.
                        val videoFile = File(Utils.getApp().cacheDir, "ai-music-${data.id}.mp4")
                        // A missing or zero-length file counts as not built yet.
                        if (!videoFile.exists() || videoFile.length() <= 0) {
                            composeVideo(audio, videoFile.absolutePath)
                        } else {
                            setLoadingDialog(false)
                            val intent = Intent(context, VideoPreviewActivity::class.java)
                            intent.putExtra("videoPath", videoFile.absolutePath)
                            startActivity(intent)
                        }
                    } catch (e: Throwable) {
                        setLoadingDialog(false)
                        if (e !is CancellationException) ToastUtils.showLong("处理失败，请重试")
                    }

                }
            }
        }
        binding.rv.adapter = adapter
    }

    /**
     * Builds a 360x360, 25 fps timeline with one video and one audio track and compiles it to
     * outputPath; the result arrives through the compile callback.
     */
    internal fun composeVideo(audio: String, outputPath: String) {
        val timeline = TimelineHelper.createTimeline(360, 360, 25)
        val videoTrack = timeline.appendVideoTrack()
        val audioTrack = timeline.appendAudioTrack()
        val file = createBlackCover()
        // Gives the audio's duration; null stops the job with a toast before any compile starts.
        val audioInfo = NvsStreamingContext.getAVInfoFromFile(audio, 0)
        if (audioInfo == null) {
            NvsStreamingContext.getInstance().removeTimeline(timeline)
            setLoadingDialog(false)
            ToastUtils.showLong("音频资源异常")
            return
        }
        // The still image runs from 0 to the audio duration, so the video matches the soundtrack's
        // length.
        videoTrack.appendClip(file.absolutePath, 0, audioInfo.getDuration())
        audioTrack.appendClip(audio)
        // The callback lives on the shared streaming context, so both end events clear it and
        // remove this timeline, and a later compile does not get this one's events.
        NvsStreamingContext.getInstance().setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFailed(p0: NvsTimeline?) {
                File(outputPath).delete()
                setLoadingDialog(false)
                NvsStreamingContext.getInstance().removeTimeline(timeline)
                NvsStreamingContext.getInstance().setCompileCallback(null)
            }

            override fun onCompileFinished(p0: NvsTimeline?) {
                setLoadingDialog(false)
                NvsStreamingContext.getInstance().removeTimeline(timeline)
                NvsStreamingContext.getInstance().setCompileCallback(null)
                if (!isAdded) return
                val intent = Intent(context, VideoPreviewActivity::class.java)
                intent.putExtra("videoPath", outputPath)
                startActivity(intent)
            }

            override fun onCompileProgress(p0: NvsTimeline?, p1: Int) {
                // Rewrites the dialog text with the current percent on each progress event.
                setLoadingDialog(true, "转码中..." + p1 + "%")
            }

        })
        // Covers the whole timeline, from 0 to timeline.duration.
        NvsStreamingContext.getInstance().compileTimeline(
            timeline,
            0,
            timeline.duration,
            outputPath,
            0,
            2,
            null,
            0
        )
    }

    /**
     * Rewrites black.jpg on every call: a new 64x64 RGB_565 bitmap starts as zero pixels, which
     * are black, and is saved as JPEG at quality 100.
     */
    private fun createBlackCover(): File {
        val file = File(FileManager.get().fileCacheDirectory, "black.jpg")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565)
        file.outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return file
    }

    /**
     * The success toast appears before the text is copied.
     */
    fun copy(seqNo: String) {
        ToastUtils.showShort("复制成功")
        ClipboardHelper(context).apply {
            copyText(seqNo)
        }
    }

    /**
     * Plain getters over the lazily created adapter and view model.
     */
    private val pageAdapter get() = pageAdapterLazy

    private val viewModel get() = taskListModel

    override fun getLayoutId() = R.layout.main_fragment_ai_task_list

    /**
     * setupAdapter must run first, because attachDataOwner works on the same adapter instance and
     * uses the view's lifecycle, not the fragment's.
     */
    override fun initView() {
        setupAdapter()
        pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.aiMusicOwner)
    }

    /**
     * Nothing loads here; pages arrive through attachDataOwner.
     */
    override fun initData() {
    }
}
