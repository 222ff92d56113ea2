/*
 * Lets the user pick videos, shows them in a draggable grid with their total length, and on commit
 * merges their audio into one track that is sent off for captioning. openAlbum filters the picked
 * paths and adds items to the adapter, and the adapter's count listener calls updateViewState to
 * switch between the empty and list views. commit runs on the IO dispatcher: it copies each video
 * into the temp cache, extracts an mp3 from each with FFmpeg, joins them with the concat protocol,
 * and hands the result to request2Subtitle. request2Subtitle uploads that file and polls for the
 * result. The loading dialog shown by commit is hidden after the polling loop ends.
 */
package com.calvirix.high_burning_cutting.ui

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.extens.toActivityWaitResult
import com.calvirix.architecture.network.JsonBody
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.common.ui.BaseActivity
import com.calvirix.high_burning_cutting.adaptedr.SelectedVideoAdapter
import com.calvirix.high_burning_cutting.bean.SelectedVideoItem
import com.calvirix.high_burning_cutting.bean.Subtitle
import com.calvirix.high_burning_cutting.databinding.HighBurningActSelectVideoBinding
import com.calvirix.high_burning_cutting.net.highBurningInterface
import com.calvirix.high_burning_cutting.utils.FileManager
import com.calvirix.high_burning_cutting.utils.MediaUtils
import com.calvirix.high_burning_cutting.utils.UploadUtils
import com.calvirix.mediaselector.SelectMediaActivity
import com.meicam.sdk.NvsStreamingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SelectVideoActivity : BaseActivity<HighBurningActSelectVideoBinding>() {
    companion object {

    }

    /**
     * Adapter data may hold nulls, so every reader calls filterNotNull first; openAlbum inserts
     * new items before the adapter's last position.
     */
    private val videoAdapter = SelectedVideoAdapter()
    /**
     * Both bounds are in seconds and are checked against the total duration divided by 1000 in
     * updateViewState; a total outside the range is drawn in red.
     */
    private var minDurationSeconds = 5 * 60 // 5min
    private var maxDurationSeconds = 20 * 60 // 20min


    private fun commit() {
        setLoadingDialog(true)
        lifecycleScope.launch(Dispatchers.IO) {
            // The adapter's current order fixes the order of the audio segments in the
            // concatenated file.
            val videoList = videoAdapter.data.filterNotNull().map { it.video }

            // Each URI is copied to a cache file so that FFmpeg gets a plain absolute path.
            val videoLocalPathList = ArrayList<String>()
            for (path in videoList) {
                videoLocalPathList.add(
                    UriExtUtils.copyUri2Cache(
                        Uri.parse(path),
                        FileManager.getTempCacheDir()
                    ).absolutePath
                )
            }

            val audioPathList = ArrayList<String>()
            for (path in videoLocalPathList) {
                val audioFilePath = File(
                    FileManager.getTempCacheDir(),
                    "${System.currentTimeMillis()}.mp3"
                ).absolutePath
                // -vn drops the video stream, the audio is encoded at 192k, and -y overwrites an
                // existing output.
                val ret = FFmpeg.execute(arrayOf("-i", path, "-vn", "-b:a", "192k", "-y", audioFilePath))
                // A non-zero return ends extraction, but the files already extracted are still
                // concatenated below.
                if (ret != 0) break
                audioPathList.add(audioFilePath)
            }
            // For two files this builds "concat:/a.mp3|/b.mp3"; the trailing bar added after the
            // last path is removed by deleteCharAt.
            val concat = StringBuilder().apply {
                append("concat:")
                for (temp in audioPathList) {
                    append(temp)
                    append('|')
                }
                deleteCharAt(length - 1)
            }
            val concatPath = File(
                externalCacheDir,
                "highBurning_${System.currentTimeMillis()}_concat.mp3"
            ).absolutePath
            // -acodec copy joins the parts without re-encoding, which relies on every part having
            // the same encoding from the step above.
            val ret = FFmpeg.execute(arrayOf("-i", concat.toString(), "-acodec", "copy", "-y", concatPath))
            // If the join fails, the launch block returns and nothing is uploaded.
            if (ret != 0) {
                runOnUiThread {
                    setLoadingDialog(false)
                    ToastUtils.showLong("音频合并异常，请重新选择视频")
                }
                return@launch
            }
            request2Subtitle(concatPath)
        }
    }

    /**
     * 计算总时长
     */
    private fun computeTotalDuration(): Long {
        // Adds up the duration of every non-null item; updateViewState treats the sum as
        // milliseconds.
        return videoAdapter.data.filterNotNull().map { it.video }
            .sumOf { MediaUtils.getMediaDuration(it) }
    }

    private fun initVideoAdapter() {
        // Attaches long-press drag reordering to the grid through DragItemTouchHelperCallback.
        ItemTouchHelper(DragItemTouchHelperCallback())
            .attachToRecyclerView(binding.videoList)
        videoAdapter.onAddImageClickListener = {
            openAlbum()
        }

        // Runs on every change in item count, which keeps the visibility, duration text and grid
        // height in step with the data.
        videoAdapter.onCountChangedListener = {
            updateViewState(it)
        }

        videoAdapter.onVideoClickListener = {
            VideoPreviewDialog.getInstance(it).show(supportFragmentManager, "videoPreview")
        }
    }

    private fun updateViewState(count: Int) {
        // With no items, the placeholder layout replaces the list and the commit button is hidden.
        if (count == 0) {
            binding.videoDuration.isVisible = false
            binding.commit.isVisible = false
            binding.noVideoLayout.isVisible = true
            binding.videoList.isVisible = false
            binding.videoListHint.text = "*请按剧情顺序导入5-10集影视，获取人物精彩片段混剪"
        } else {
            val totalDuration = computeTotalDuration()
            val durationStr = SpannableStringBuilder("共计:").apply {
                // Example: 754000 ms gives 754 s, which lies inside 300..1200 and stays grey, and
                // is shown as 12 minutes by integer division; 250 s would be red and shown as 4.
                val length = totalDuration / 1000
                val color =
                    if (length < minDurationSeconds || length > maxDurationSeconds) Color.RED else Color.parseColor(
                        "#CCCCCC"
                    )
                append(
                    (length / 60).toString(),
                    ForegroundColorSpan(color),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append("分钟")
            }
            binding.videoDuration.text = durationStr
            binding.videoDuration.isVisible = true
            binding.commit.isVisible = true
            binding.noVideoLayout.isVisible = false
            binding.videoList.isVisible = true
            binding.videoListHint.text = "单击可播放查看视频；长按可拖动改变顺序"
        }
        val layoutManager = binding.videoList.layoutManager as GridLayoutManager
        // With more than spanCount*4-1 items, the grid is capped at four child heights minus 6dp
        // so that it scrolls; the height comes from the first laid-out child, so one must exist.
        if (count > layoutManager.spanCount * 4 - 1) {
            with(binding.videoList) {
                layoutParams = layoutParams.apply {
                    height = (getChildAt(0).height * 4) - SizeUtils.dp2px(6F)
                }
            }
        } else {
            with(binding.videoList) {
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    private fun openAlbum() {
        val bundle = Bundle().apply {
            putInt("mimeType", 4)
            putInt("selectMax", 9)
            putBoolean("onlyResultRef", true)
        }
        // Suspends until the picker returns, so the result is handled within this coroutine.
        lifecycleScope.launch {
            val result = toActivityWaitResult(SelectMediaActivity::class.java, bundle = bundle)
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@launch
                val paths = data.getStringArrayListExtra("mediaPaths") ?: return@launch
                var repeat = 0
                var invalid = 0
                val startTime = System.currentTimeMillis()
                val list = ArrayList<SelectedVideoItem>()
                for (videoPath in paths) {
                    // The file name is the duplicate key and is compared with the md5 field of
                    // items already in the adapter.
                    val md5 = FileUtils.getFileName(videoPath)
                    if (videoAdapter.data.map { it?.md5 ?: "" }.contains(md5)) {
                        repeat++
                        continue
                    }
                    // Files with no audio stream are counted as invalid, because commit needs
                    // audio from every video.
                    val avInfo = NvsStreamingContext.getAVInfoFromFile(videoPath, 0)
                    val audioGetCount = avInfo?.audioStreamCount ?: 0
                    if (audioGetCount <= 0) {
                        invalid++
                        continue
                    }
                    val uri = Uri.parse(videoPath)
                    val file = UriUtils.uri2File(uri)
                    val videoMd5 = FileUtils.getFileName(file.absolutePath)
                    list.add(SelectedVideoItem(videoPath, videoPath, md5, videoMd5))
                }

                // Inserts the whole batch at once, before the last adapter position.
                videoAdapter.addData(videoAdapter.itemCount - 1, list)
                LogUtils.d("consume ${System.currentTimeMillis() - startTime}ms")

                // Reports the duplicate and invalid counts in one toast, and only when either
                // count is non-zero.
                if (repeat != 0 || invalid != 0) {
                    ToastUtils.showLong("已过滤${repeat}个重复视频，${invalid}个无效视频")
                }
            }
        }
    }

    override fun initView() {
        initVideoAdapter()
        binding.videoList.adapter = videoAdapter

        binding.back.onClickNoAnim {
            this.finish()
        }

        binding.noVideoLayout.onClickNoAnim {
            openAlbum()
        }

        binding.commit.onClick {
            commit()
        }
    }

    /**
     * Uploads the audio, requests a task for it, then polls that task.
     */
    private fun request2Subtitle(audioPath: String) {
        highBurningInterface {
            // 上传音频
            val result = UploadUtils.upload(audioPath) ?: run {
                ToastUtils.showLong("上传音频失败，请检查您的网络连接")
                setLoadingDialog(false)
                return@highBurningInterface
            }

            val body = JsonBody().apply {
                putParam("audioKey", result.key)
            }
            // 获取taskId
            val json = audio2Text(body)
            json.data?.let {
                // Polls at most 10 times, 3 seconds apart, so it waits about 30 seconds at most.
                for (i in 0 until 10) {
                    kotlinx.coroutines.delay(3000L)
                    val data = getAudio2Text(it.id).data ?: break
                    // At status 4 the oriRoleCaption JSON is parsed into a Subtitle list, falling
                    // back to an empty array when it is null.
                    if (data.status == 4) {
                        val rawText = data.oriRoleCaption ?: "[]"
                        val subtitleList = Gson().fromJson<List<Subtitle>>(rawText, object : TypeToken<List<Subtitle>>() {}.type)
                    }
                    // Any status of 4 or higher ends the polling early.
                    if (data.status >= 4) break
                }
            }
            setLoadingDialog(false)
        }
    }
}
