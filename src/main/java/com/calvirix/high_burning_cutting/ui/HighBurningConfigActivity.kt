/*
 * Collects user-picked videos, prices them per started minute and turns them into a remote task.
 * On commit, each video is copied to a cache file, FFmpeg extracts its audio, and the pieces are
 * joined into one mp3. That mp3 is uploaded and submitted, and a JSON config is written to the
 * task's config file. Changes in videoAdapter's count drive the list layout, the minute total and
 * the price text. The subtitle switch opens a crop screen on the first video to set
 * selectedCropArea, which commit later maps against that video's size. After submission the task
 * is polled: a finished result opens SubtitleFilterActivity, otherwise the screen closes.
 */
package com.calvirix.high_burning_cutting.ui

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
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
import com.calvirix.account.ui.dialog.NotEnoughCoinDialog
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.extens.toActivityWaitResult
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.caption_property.CaptionProperty
import com.calvirix.caption_property.CaptionPropertyDialog
import com.calvirix.caption_property.CaptionStyle
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.common.ui.BaseActivity
import com.calvirix.editor.VideoCropMainActivity
import com.calvirix.high_burning_cutting.adaptedr.Constants
import com.calvirix.high_burning_cutting.adaptedr.SelectedVideoAdapter
import com.calvirix.high_burning_cutting.bean.AudioDeResp
import com.calvirix.high_burning_cutting.bean.HighBurningConfig
import com.calvirix.high_burning_cutting.bean.SelectedVideoItem
import com.calvirix.high_burning_cutting.databinding.HighBurningActConfigBinding
import com.calvirix.high_burning_cutting.net.highBurningInterface
import com.calvirix.high_burning_cutting.utils.AreaUtils
import com.calvirix.high_burning_cutting.utils.FileManager
import com.calvirix.high_burning_cutting.utils.MediaUtils
import com.calvirix.high_burning_cutting.utils.ProtocolUtils
import com.calvirix.high_burning_cutting.utils.TimeUtils
import com.calvirix.high_burning_cutting.utils.UploadUtils
import com.calvirix.high_burning_cutting.vm.CommentaryConfigViewModel
import com.calvirix.mediaselector.SelectMediaActivity
import com.calvirix.stats.Stats
import com.calvirix.stats.stats_inter.ModuleStats
import com.meicam.sdk.NvsStreamingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class HighBurningConfigActivity : BaseActivity<HighBurningActConfigBinding>() {
    /**
     * Set when a not-enough-coin error arrives after the activity state was saved; onResume then
     * shows the dialog and clears the flag, so the dialog appears once.
     */
    private var hasPendingCoinDialog = false
    private val commentaryViewModel by viewModels<CommentaryConfigViewModel>()
    /**
     * Starts as an empty Rect and is replaced only when the crop screen returns RESULT_OK with a
     * cropArea extra; commit maps whatever this holds at that moment.
     */
    internal var selectedCropArea: Rect = Rect()
    internal val videoAdapter = SelectedVideoAdapter()
    internal val captionProperty = CaptionProperty(CaptionStyle(-1, 80, 1.0f, true, false, false))
    /**
     * Starts at the constant default and is overwritten by initData once the price request
     * returns, falling back to the default when the response has no price.
     */
    private var pricePerMinute = Constants.DEFAULT_PRICE_PER_MINUTE
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)
    /**
     * Maps a video's original Uri string to its renamed cache copy, so reopening area selection
     * for the same first video skips the copy and the loading dialog.
     */
    private val localPathCache = hashMapOf<String, String>()


    private fun commit() {
        Stats.create(ModuleStats::class.java).commitHighBurningCutting()

        // Whole seconds across all selected videos; durations are summed in milliseconds before
        // dividing, so 59500 ms plus 700 ms gives 60 s rather than 59.
        val d = getTotalDuration().div(1000)
        if (d < Constants.MIN_DURATION_SECONDS || d > Constants.MAX_DURATION_SECONDS) {
            ToastUtils.showLong("请选择${TimeUtils.formatChinese(Constants.MIN_DURATION_SECONDS * 1000L)}到${
                TimeUtils.formatChinese(Constants.MAX_DURATION_SECONDS * 1000L)
            }时长视频")
            return
        }
        // The loading dialog stays up across the IO work and the network call, so every failure
        // path must clear it; errHandler does this through runOnUiThread because it is called from
        // the IO coroutine.
        setLoadingDialog(true)
        val errHandler: (msg: String) -> Unit = { msg ->
            runOnUiThread {
                setLoadingDialog(false)
                ToastUtils.showLong(msg)
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Each Uri is copied into the temp cache so FFmpeg gets a plain file path; the order
            // follows the adapter, which the user can rearrange by dragging.
            val localVideoPathList = videoAdapter.data.filterNotNull().map { it.video }.map {
                UriExtUtils.copyUri2Cache(
                    Uri.parse(it),
                    FileManager.getTempCacheDir()
                ).absolutePath
            }
            val audioPathList = arrayListOf<String>()
            localVideoPathList.forEach { videoPath ->
                val audioPath = File(
                    FileManager.getTempCacheDir(),
                    System.currentTimeMillis().toString() + ".mp3"
                ).absolutePath
                // Drops the video stream (-vn) and encodes audio at 192k; a nonzero return from
                // any one video aborts the whole commit.
                val extractCode = FFmpeg.execute(arrayOf("-i", videoPath, "-vn", "-b:a", "192k", "-y", audioPath)) //提取音频
                if (extractCode != 0) {
                    errHandler("音频提取异常，请重新选择视频")
                    return@launch
                }
                audioPathList.add(audioPath)
            }
            val finalAudioConcat =
                File(
                    externalCacheDir,
                    "highBurning_${System.currentTimeMillis()}_concat.mp3"
                ).absolutePath

            // Builds FFmpeg's concat protocol input: two files a.mp3 and b.mp3 give
            // concat:a.mp3|b.mp3; each append adds a trailing bar, and deleteCharAt removes the
            // last one.
            val concatArgs =
                java.lang.StringBuilder().apply {
                    append("concat:")
                    audioPathList.forEach {
                        append(it).append('|')
                    }
                    deleteCharAt(length - 1)
                }

            // Stream copy joins the mp3 pieces without re-encoding, relying on every piece having
            // been encoded with the same settings above.
            val concatCode =
                FFmpeg.execute(arrayOf("-i", concatArgs.toString(), "-acodec", "copy", "-y", finalAudioConcat))
            if (concatCode == 0) {
                //上传并提交
                requestCommitTask(finalAudioConcat)
            } else {
                errHandler("音频合并异常，请重新选择视频")
            }
        }
    }

    /**
     * Sums MediaUtils durations in milliseconds over each non-null item's video string;
     * filterNotNull skips null entries the adapter may hold.
     */
    private fun getTotalDuration(): Long {
        return videoAdapter.data.filterNotNull().map { it.video }.sumOf {
            MediaUtils.getMediaDuration(it)
        }
    }

    /**
     * Default subtitle box: 100 px in from the left and right, bottom edge 200 px above the frame
     * bottom, top edge 100 dp above that. A 1080x1920 video at 3x density gives Rect(100, 1420,
     * 980, 1720).
     */
    private fun createDefaultCropArea(videoWidth: Int, videoHeight: Int): Rect {
        //下方占满区域
        val bottomLeft = 100
        val bottomRight = 100
        val bottomBottom = 200
        val bottomTop = 200 + SizeUtils.dp2px(100f)
        return Rect(bottomLeft, videoHeight - bottomTop, videoWidth - bottomRight, videoHeight - bottomBottom)
    }

    override fun initData() {
        commentaryViewModel.initConfig()

        // The fetched rate replaces pricePerMinute, and updatePriceText runs afterwards so the
        // label uses the new rate even if videos were already chosen.
        highBurningInterface {
            pricePerMinute =
                getAiTaskPrice().data?.blurMixVideoPrice ?: Constants.DEFAULT_PRICE_PER_MINUTE
            updatePriceText()
        }
    }

    override fun initView() {
        binding.back.onClickNoAnim {
            finish()
        }
        binding.llImportVideo.onClickNoAnim {
            selectVideos()
        }
        binding.desubtitle.setOnCheckedChangeListener(::onSubtitleSwitchChanged)
        binding.llSettingDeduplication.onClickNoAnim {
            // Both settings rows open the same dialog; the tab id written first decides which page
            // it shows, 0 from the deduplication row and 1 from the size row.
            commentaryViewModel.configTabId.value = 0
            VideoCommentaryConfigDlg().show(supportFragmentManager, "AIVideoRecreateConfigDlg")
        }
        binding.llSettingSize.onClickNoAnim {
            commentaryViewModel.configTabId.value = 1
            VideoCommentaryConfigDlg().show(supportFragmentManager, "AIVideoRecreateConfigDlg")
        }
        binding.fontSettings.onClickNoAnim {
            // captionProperty is the same object later serialized into the task config at commit.
            CaptionPropertyDialog.getInstance(captionProperty, ChangeCaptionStyleListener(captionProperty.style))
                .show(supportFragmentManager, "captionProperty")
        }
        binding.ivCreateBg.onClickNoAnim {
            commit()
        }
        binding.videoList.adapter = videoAdapter
        initVideoAdapterListeners()

        ProtocolUtils.initAIService(binding.tvAiService)
    }

    private fun initVideoAdapterListeners() {
        // Drag reordering changes the adapter order, and commit extracts and concatenates audio in
        // that order.
        ItemTouchHelper(DragItemTouchHelperCallback()).attachToRecyclerView(binding.videoList)
        videoAdapter.onAddImageClickListener = {
            selectVideos()
        }
        videoAdapter.onCountChangedListener = {
            updateVideoListVisibility(it)
        }
        videoAdapter.onVideoClickListener = {
            VideoPreviewDialog.getInstance(it).show(supportFragmentManager, "videoPreview")
        }
    }

    /**
     * Zero items hides the list and shows the import button; otherwise minutes are rounded up per
     * started minute, so 125 s is shown as 3.
     */
    private fun updateVideoListVisibility(count: Int) {
        if (count == 0) {
            binding.videoLayout.visibility = View.GONE
            binding.llImportVideo.visibility = View.VISIBLE
        } else {
            binding.videoLayout.visibility = View.VISIBLE
            binding.llImportVideo.visibility = View.GONE
            val d = getTotalDuration().div(1000)
            val c = d / 60 + if (d % 60 != 0L) 1 else 0
            binding.durationCount.text = String.format(Locale.getDefault(), "共计%d分钟", c)
        }
        // Once the count reaches four full rows (spanCount * 4, e.g. 12 with three columns), the
        // height is fixed to four times the first child's height minus 6 dp; below that the list
        // wraps its content.
        val spanCount = (binding.videoList.layoutManager as GridLayoutManager).spanCount
        if (count > (spanCount * 4) - 1) {
            // limit the list height to four rows
            binding.videoList.updateLayoutParams {
                height = binding.videoList.getChildAt(0).height * 4 - SizeUtils.dp2px(6f)
            }
        } else {
            binding.videoList.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Runs on every count change, so the price always follows the current selection.
        updatePriceText()
    }

    private fun updatePriceText() {
        // price per started minute
        val consumePrice =
            (getTotalDuration().div(1000).div(60) + if (getTotalDuration().div(1000) % 60 != 0L) 1 else 0).toInt() * pricePerMinute
        binding.tvPrice.text = String.format(Locale.getDefault(), "本次创作需要消耗%d积分", consumePrice)
    }


    private fun selectSubtitleArea() {
        // Only the first selected video is used to pick the area, and commit measures that same
        // first video when converting the area.
        val video = videoAdapter.data.filterNotNull().firstOrNull()
        if (video == null) {
            ToastUtils.showLong("请先选择视频")
            return
        }
        // The loading dialog is shown only when a cache copy still has to be made.
        if (!localPathCache.contains(video.video)) {
            setLoadingDialog(true)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // A cache miss copies the Uri, renames the copy to a timestamp plus the original
            // extension, and stores that path under the Uri string.
            val cachePath = localPathCache[video.video] ?: UriExtUtils.copyUri2Cache(
                video.video.toUri(),
                FileManager.getTempCacheDir()
            ).let { file ->
                val destFile =
                    File(FileManager.getTempCacheDir(), System.currentTimeMillis().toString() + "." + file.extension)
                file.renameTo(destFile)
                destFile.absolutePath.also { localPathCache[video.video] = it }
            }
            val avInfo = NvsStreamingContext.getAVInfoFromFile(cachePath, 0)
            // When no video dimensions can be read, the coroutine returns before the crop screen
            // opens.
            val videoRes = avInfo?.getVideoStreamDimension(0) ?: run {
                withContext(Dispatchers.Main) {
                    setLoadingDialog(false)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                setLoadingDialog(false)
            }
            val param =
                Bundle().apply { putBoolean("justInfo", true);putString("videoUri", cachePath);putParcelable("selectedArea", createDefaultCropArea(videoRes.width, videoRes.height)) }
            // Waits for the crop activity's result; the rest of this block runs on the IO
            // dispatcher.
            val result = this@HighBurningConfigActivity.toActivityWaitResult(VideoCropMainActivity::class.java, bundle = param)
            result.data?.apply {
                if (result.resultCode == RESULT_OK) {
                    getParcelableExtra<Rect>("cropArea")?.apply {
                        selectedCropArea = this
                        LogUtils.d("选择了新的区域:${selectedCropArea.toString()}")
                    }
                }
            }
        }
    }

    private fun selectVideos() {
        val param2 = Bundle()
        // Requests at most 9 items of the given mimeType, returned as path references.
        param2.putInt("mimeType", 4)
        param2.putInt("selectMax", 9)
        param2.putBoolean("onlyResultRef", true)
        lifecycleScope.launch {
            val result =
                toActivityWaitResult(SelectMediaActivity::class.java, bundle = param2)
            result.data?.apply {
                if (result.resultCode == RESULT_OK) {
                    val selectMedia = getStringArrayListExtra("mediaPaths") ?: return@launch
                    var duplicateCount = 0
                    var noSoundCount = 0
                    val currentTime = System.currentTimeMillis()
                    val selectedVideoItem = arrayListOf<SelectedVideoItem>()
                    selectMedia.forEach {
                        // The file name of each returned path serves as the md5 key, compared
                        // against items already in the adapter; null adapter entries compare as
                        // empty strings.
                        val md5 = FileUtils.getFileName(it)
                        val md5List = videoAdapter.data.map { it?.md5 ?: "" }
                        if (md5List.contains(md5)) {
                            duplicateCount++
                            return@forEach
                        }
                        // Videos with no audio stream are dropped because commit must extract
                        // audio from every video.
                        val streamCount = NvsStreamingContext.getAVInfoFromFile(it, 0)?.audioStreamCount ?: 0
                        if (streamCount <= 0) {
                            noSoundCount++
                            return@forEach
                        }
                        val videoPath = UriUtils.uri2File(Uri.parse(it)).absolutePath
                        val importedFileMd5 = FileUtils.getFileName(videoPath)
                        selectedVideoItem.add(SelectedVideoItem(it, it, md5, importedFileMd5))
                    }
                    // Inserts the batch before the adapter's last position, so the item currently
                    // at the end stays last.
                    videoAdapter.addData(videoAdapter.itemCount - 1, selectedVideoItem)
                    LogUtils.d("consume ${System.currentTimeMillis() - currentTime}ms")
                    // The toast appears only if at least one item was filtered, reporting both
                    // counts.
                    val notify = duplicateCount != 0 || noSoundCount != 0
                    if (notify) {
                        ToastUtils.showLong("已过滤${duplicateCount}个重复视频，${noSoundCount}个无效视频")
                    }
                }
            }
        }
    }

    /**
     * Only turning the switch on opens area selection; turning it off leaves selectedCropArea
     * unchanged.
     */
    private fun onSubtitleSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectSubtitleArea()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasPendingCoinDialog) {
            hasPendingCoinDialog = false
            NotEnoughCoinDialog().show(supportFragmentManager, "notEnoughCoinDialog")
        }
    }

    /**
     * The error block handles HttpException codes only when a message is present: 10009 shows the
     * coin dialog, or defers it to onResume once state is saved, and 10007 opens the account coin
     * page.
     */
    private fun requestCommitTask(audioPathConcat: String) {
        highBurningInterface(error = {
            setLoadingDialog(false)
            if (this is HttpException) {
                if (baseBean.code == "10007" || baseBean.code == "10009") {
                    if (baseBean.message != null) {
                        if (baseBean.code == "10009") {
                            if (!supportFragmentManager.isStateSaved) {
                                //防止活动还未Resume
                                NotEnoughCoinDialog().show(supportFragmentManager, "notEnoughCoinDialog")
                            } else {
                                hasPendingCoinDialog = true
                            }
                        } else if (baseBean.code == "10007") {
                            accountProvider.toCoinPage()
                        }
                    }
                }
            }
        }) {
            // The upload must succeed first; its URL, together with the concatenated duration in
            // seconds (90500 ms becomes 90.5), forms the single audios entry.
            val audioUploadResult = UploadUtils.upload(audioPathConcat)
            if (audioUploadResult == null) {
                ToastUtils.showLong("上传音频失败，请检查您的网络连接")
                setLoadingDialog(false)
                return@highBurningInterface
            }
            val audios =
                arrayListOf(hashMapOf("url" to audioUploadResult.url, "duration" to (MediaUtils.getMediaDuration(audioPathConcat) / 1000.0f)))
            val body = JsonBody()
            body.putParam(
                "audios",
                audios
            )
            val taskResult = submitTask(body).data
            if (taskResult == null) {
                ToastUtils.showLong("提交任务异常")
                setLoadingDialog(false)
                return@highBurningInterface
            }
            // The config file is keyed by the returned task id.
            val configFile =
                FileManager.getTaskConfigFile(taskResult.id)
            val videoRes =
                NvsStreamingContext.getAVInfoFromFile(videoAdapter.data.filterNotNull().first().video, 0)
                    .getVideoStreamDimension(0)
            // The crop area is converted through AreaUtils from pixel coordinates of the first
            // video; the video size falls back to 720 when the view model holds none.
            val config = HighBurningConfig(
                videoAdapter.data.filterNotNull().map { it.video },
                AreaUtils.mapView2Uniform(selectedCropArea, videoRes.width, videoRes.height),
                listOf(),
                captionProperty,
                commentaryViewModel.videoSize.value ?: 720,
                commentaryViewModel.deduplicationModeId.value as String?
            )
            configFile.writeText(Gson().toJson(config))
            // poll the task state up to ten times
            for (i in 0..9) {
                delay(3 * 1000)
                val taskDetail = getTaskDetail(taskResult.id)
                // A response without data ends polling here, falling through to the closing toast
                // and finish below.
                val taskDetailData = taskDetail.data ?: break
                if (taskDetailData.status == 2) {
                    val captionList = taskDetailData.audios.getOrNull(0)
                    val oriRoleCaption = captionList?.oriRoleCaption ?: "[]"
                    val subtitleList = Gson().fromJson<List<AudioDeResp.Subtitle>>(
                        oriRoleCaption,
                        object : TypeToken<List<AudioDeResp.Subtitle>>() {}.type
                    )
                    val newConfig = config.copy(subtitleList = subtitleList)
                    configFile.writeText(Gson().toJson(newConfig))
                    val intent = Intent(this@HighBurningConfigActivity, SubtitleFilterActivity::class.java)
                    intent.putExtra("id", taskResult.id)
                    intent.putExtra("config", Gson().toJson(newConfig))
                    startActivity(intent)
                    finish()
                    return@highBurningInterface
                } else if (taskDetailData.status > 10) {
                    ToastUtils.showLong("任务失败")
                    break
                } else if (taskDetailData.status >= 2) {
                    break
                }
            }
            // Reached when polling ends without status 2: the loading dialog is cleared and the
            // screen closes, leaving progress to the task list.
            setLoadingDialog(false)
            ToastUtils.showLong("以转为后台处理，请到个人中心的任务列表中查看进度")
            finish()
        }
    }

    companion object

}
