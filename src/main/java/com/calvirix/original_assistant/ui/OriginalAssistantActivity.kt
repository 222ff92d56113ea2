/*
 * Lets the user pick one video, preview it in a Meishe live window with stacked effects, and
 * compile the result to an MP4 that then opens in VideoPreviewActivity. One lazily built timeline
 * with one video track backs everything. Importing replaces its clip, every option change goes
 * through refreshOptions, which rebuilds all track effects from effectItems, and compiling reads
 * that same timeline. Playback, seek and compile progress arrive through callbacks set on the
 * shared NvsStreamingContext singleton and are copied into the time text, the seek bar and
 * isPlaying. Composing needs a loaded video, a bound phone where one is required, and VIP status.
 */
package com.calvirix.original_assistant.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.common.ui.BaseActivity
import com.calvirix.common.ui.PermissionDialog
import com.calvirix.meishe.MeisheAssetLoader
import com.calvirix.meishe.MeisheHelper
import com.calvirix.original_assistant.R
import com.calvirix.original_assistant.adapter.OptionAdapter
import com.calvirix.original_assistant.bean.EffectItem
import com.calvirix.original_assistant.bean.OptionRepository
import com.calvirix.original_assistant.databinding.OriginalAssistantActMainBinding
import com.calvirix.original_assistant.utils.FileManager
import com.calvirix.original_assistant.utils.TimeUtils
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.stats.Stats
import com.calvirix.stats.stats_inter.ModuleStats
import com.meicam.sdk.NvsAVFileInfo
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsSize
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTrackVideoFx
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoResolution
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import kotlinx.coroutines.launch

class OriginalAssistantActivity : BaseActivity<OriginalAssistantActMainBinding>() {

    /**
     * Set true by startPlayback and set false only by the playback-stopped callback, so
     * pausePlayback itself leaves it to that callback.
     */
    private var isPlaying: Boolean = false
    private val accountProviderLazy = ModuleProviderLazy(AccountProvider::class.java)
    private val accountProvider by accountProviderLazy

    private val optionAdapter = OptionAdapter()

    /**
     * Built on first access of timeline: 720x1280 square-pixel video at 30/1 fps, 44100 Hz stereo
     * audio, with one video track appended so that index 0 exists for videoTrack. onActivityResult
     * later resizes the video to match the picked file.
     */
    private val timelineLazy = lazy {
        val videoEditRes = NvsVideoResolution().apply {
            imageWidth = 720
            imageHeight = 1280
            imagePAR = NvsRational(1, 1)
        }
        val audioEditRes = NvsAudioResolution().apply {
            sampleRate = 44100
            channelCount = 2
        }
        NvsStreamingContext.getInstance().createTimeline(videoEditRes, NvsRational(30, 1), audioEditRes).apply {
            appendVideoTrack()
        }
    }
    private val timeline by timelineLazy

    //我只对第一条视频轨进行操作操作
    private val videoTrackLazy = lazy { timeline.getVideoTrackByIndex(0) }
    private val videoTrack by videoTrackLazy

    /**
     * Slot 0 holds the base option chosen in the grid and slot 1 holds the single exclusive expert
     * option; both start blank, so they add nothing until set. Entries from index 2 on are the
     * toggled expert extras. Entries with filter false, such as mirror and md5, are never
     * installed as packages.
     */
    private val effectItems = arrayListOf(
        EffectItem("", true), EffectItem("", true)
    )

    override fun getLayoutId(): Int = R.layout.original_assistant_act_main

    override fun initView() {
        binding.back.onClick {
            finish()
        }

        binding.question.onClick {
            GuideDialog().show(supportFragmentManager, "guide")
        }

        binding.replaceVideo.onClickNoAnim {
            requestStoragePermission()
        }

        binding.importVideo.onClickNoAnim {
            requestStoragePermission()
        }

        binding.expertOptions.onClickNoAnim {
            showExpertOptions()
        }

        binding.compose.onClickNoAnim {
            requestCompose()
        }

        binding.liveWindow.onClickNoAnim {
            onLiveWindowClicked()
        }

        binding.playProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only drags by the user seek, and the bar is read as a percentage of the
                    // duration: with a duration of 10,000,000 and progress 25 the seek target is
                    // 2,500,000.
                    NvsStreamingContext.getInstance().seekTimeline(timeline, timeline.duration * progress / 100, 1, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        optionAdapter.setList(OptionRepository.baseOptions)
        // Writes the picked base option into slot 0, or a blank id when nothing is selected,
        // before the effects are rebuilt.
        optionAdapter.onItemClick = {
            refreshOptions {
                effectItems[0] = EffectItem(optionAdapter.getSelectedItem()?.id ?: "", true)
            }
        }

        binding.grid.adapter = optionAdapter
    }

    override fun initData() {
        setupPlayer()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result is read as a Matisse selection, and
        // only the first picked item is used.
        if (resultCode != RESULT_OK) return
        val mSelectList = Matisse.obtainResult(data)
        if (mSelectList.isEmpty()) return
        val avFileInfo: NvsAVFileInfo = NvsStreamingContext.getAVInfoFromFile(mSelectList[0].toString(), 0) ?: return
        val videoStreamDimension: NvsSize = avFileInfo.getVideoStreamDimension(0) ?: return
        // Width is rounded down to a multiple of 4 and height to a multiple of 2, so a 1082x1921
        // source gives a 1080x1920 timeline.
        timeline.changeVideoSize(videoStreamDimension.width / 4 * 4, videoStreamDimension.height / 2 * 2)
        // Clears the old clip first so the track only ever holds one clip, which refreshOptions
        // reads at index 0.
        videoTrack.removeAllClips()
        videoTrack.appendClip(mSelectList[0].toString())
        binding.videoLayout.visibility = View.VISIBLE
        binding.importVideo.visibility = View.GONE

        // Effects are rebuilt here because they were applied over the old track duration and the
        // mirror transform lived on the removed clip.
        refreshOptions()

        resetProgressUi()
        // Seeking to 0 shows the first frame in the live window, and the seek callback sets the
        // time text to match.
        NvsStreamingContext.getInstance().seekTimeline(timeline, 0, 1, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and clears Meishe's global context when this screen is
        // destroyed.
        MeisheHelper.clearGlobalContext()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    /**
     * The optional block changes effectItems first, so the rebuild always sees the new state. With
     * no clip loaded it stops after clearing, and the edit stays recorded for the next import.
     */
    private fun refreshOptions(block: (() -> Unit)? = null) {
        block?.invoke()
        clearTrackVideoFx()
        val clip: NvsVideoClip = videoTrack.getClipByIndex(0) ?: return

        var error = false
        for (item in effectItems) {
            // Skips blank slots and non-package entries. An install failure skips only that item
            // and raises one toast at the end, not one per item.
            if (!item.filter || item.id.isBlank()) continue
            val fileId = item.id
            val fileData = copyEffectAssets(fileId)

            if (!MeisheAssetLoader.installAsset(fileId, fileData.first, fileData.second, 0, StringBuilder())) {
                error = true
                continue
            }

            // Each package effect covers the whole track, from 0 to its current duration.
            videoTrack.addPackagedTrackVideoFx(0, videoTrack.duration, fileId)
        }

        // Reuses the clip's first effect, or appends a Transform 2D, and sets Scale X to -1 when a
        // mirror entry exists or back to 1 otherwise. Mirroring is therefore a clip transform, not
        // a track effect.
        val fx = clip.getFxByIndex(0) ?: clip.appendBuiltinFx("Transform 2D")
        fx.setFloatVal("Scale X", if (effectItems.any { it.id == "mirror" }) -1.0 else 1.0)

        // Seeking to the current position renders the frame again, so effect changes show while
        // paused.
        NvsStreamingContext.getInstance().seekTimeline(timeline, NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline), 1, 0)
        if (error) ToastUtils.showLong("素材读取异常")
    }

    private fun resetProgressUi() {
        binding.playTime.text = TimeUtils.format2Double(0)
        // Reads the duration of the newly loaded track; the bar itself is reset to 0.
        binding.videoDuration.text = TimeUtils.format2Double(videoTrack.duration / 1000)
        binding.playProgressBar.progress = 0
    }

    /**
     * The order matters: log the stat, pause, refuse an empty track, then check the phone binding,
     * and only then check VIP inside a lifecycle coroutine. The compile runs only for VIP users;
     * everyone else is sent to the VIP page tagged with this module.
     */
    private fun requestCompose() {
        Stats.create(ModuleStats::class.java).composeOriginAssistant()
        pausePlayback()
        if (videoTrack.duration == 0L) {
            ToastUtils.showLong("请先选择视频")
            return
        }
        if (!ensurePhoneBound()) return
        lifecycleScope.launch {
            if (requireAccountProvider().isVip(true)) {
                compileTimeline3()
            } else {
                Stats.create(ModuleStats::class.java).openVip("提交任务时会员提示框", "原创助手")
                Bundle().let {
                    it.putString("module", "原创助手")
                    accountProvider.toVipPage(it)
                }
            }
        }
    }

    /**
     * Opens the Matisse picker for one video only; its result comes back through onActivityResult
     * with request code 1.
     */
    private fun storagePermission() {
        Matisse.from(this@OriginalAssistantActivity)
            .choose(MimeType.ofVideo(), false)
            .showSingleMediaType(true)
            .countable(true) //展示选择序号还是按顺序的对号
            .maxSelectable(1) // 最大选择
            .originalEnable(false) // 是否显示原图
            .imageEngine(GlideEngine()) //GlideEngine
            .theme(com.zhihu.matisse.R.style.Matisse_Zhihu)
            .forResult(1)
    }

    /**
     * Passes the current slot 1 id (null when blank) and the ids from index 2 on, so the dialog
     * can show what is selected. The first callback toggles extras and the second replaces slot 1.
     */
    private fun showExpertOptions() {
        val exclude: String? = effectItems[1].id.ifEmpty { null }
        val currentTypeList: ArrayList<String> = ArrayList()
        for (i in 2 until effectItems.size) {
            currentTypeList.add(effectItems[i].id)
        }
        ExpertOptionDialog.getInstance(exclude, currentTypeList, { id, isSelected ->
            //false 移除，true 加入

            if (id == "md5") {
                if (isSelected) {
                    // The md5 entry is only added or removed in the list; unlike the other
                    // branches it calls no refresh.
                    effectItems.add(EffectItem("md5", false))
                } else {
                    effectItems.removeAll { it.id == "md5" }
                }
            } else if (id == "mirror") {
                if (isSelected) {
                    effectItems.add(EffectItem("mirror", false))
                } else {
                    effectItems.removeAll { it.id == "mirror" }
                }
                refreshOptions()
            } else {
                if (isSelected) {
                    effectItems.add(EffectItem(id, true))
                } else {
                    effectItems.removeAll { it.id == id }
                }
                refreshOptions()
            }
        }) { id ->
            val availableId = if (id.isNullOrEmpty()) "" else id
            refreshOptions {
                effectItems[1] = EffectItem(availableId, true)
            }
        }.show(supportFragmentManager, "expertOptions")
    }

    /**
     * Blocks only when the user is logged in, the bind-phone flag is set and the stored phone is
     * empty. In that case it opens the bind-phone page and returns false.
     */
    private fun ensurePhoneBound(): Boolean {
        if (CommonKVOwner.userLoginInfo != null && CommonKVOwner.needBindPhone) {
            if (UserKVOwner.userInfo?.phone.isNullOrEmpty()) {
                val accountProvider: AccountProvider = requireAccountProvider()
                accountProvider.toBindPhonePage()
                return false
            }
        }
        return true
    }

    // Looks up the registered AccountProvider, creating and initialising it on first use
    private fun requireAccountProvider(): AccountProvider {
        var provider: AccountProvider? = null
        // Locking on ProviderManager stops two callers from each creating an instance. The new
        // instance is stored in the registry before init runs, and any exception from creating or
        // initialising it is printed and swallowed, so the throw below is reached.
        synchronized(ProviderManager) {
            provider = ProviderManager.providers[AccountProvider::class.java] as? AccountProvider
            if (provider == null) {
                val providerClass = ProviderManager.providerClassMap[AccountProvider::class.java]
                if (providerClass != null) {
                    try {
                        val instance = providerClass.newInstance() as AccountProvider
                        ProviderManager.providers[AccountProvider::class.java] = instance
                        instance.init(ProviderManager.getSafeApplication().applicationContext)
                        provider = instance
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return provider
            ?: throw NullPointerException("not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider")
    }

    /**
     * Always removes the current first effect and asks again, so it never walks indexes that shift
     * as effects are removed, and it ends when the track has none left.
     */
    private fun clearTrackVideoFx() {
        var packagedVideoFx: NvsTrackVideoFx? = videoTrack.firstTrackVideoFx
        while (packagedVideoFx != null) {
            videoTrack.removeTrackVideoFx(packagedVideoFx)
            packagedVideoFx = videoTrack.firstTrackVideoFx
        }
    }

    /**
     * Copies <id>.videofx and <id>.lic from the app assets into the asset directory, overwriting
     * the same paths each time. It returns the package first and the licence second, the order
     * installAsset receives them.
     */
    private fun copyEffectAssets(fileId: String): Pair<File, File> {
        val fileDir: File = FileManager.getAssetDir()
        val fileData = File(fileDir, "$fileId.videofx")
        val licences = File(fileDir, "$fileId.lic")
        ResourceUtils.copyFileFromAssets("$fileId.videofx", fileData.absolutePath)
        ResourceUtils.copyFileFromAssets("$fileId.lic", licences.absolutePath)
        return Pair(fileData, licences)
    }

    /**
     * Each compile writes to the same compile.mp4 in the temp cache. The callback clears itself on
     * success or failure so it cannot fire for a later compile, and the progress messages keep the
     * loading dialog open.
     */
    private fun compileTimeline3() {
        setLoadingDialog(true, "合成中，请勿退出或者最小化")
        val path = File(FileManager.getTempCacheDir(), "compile.mp4").absolutePath
        NvsStreamingContext.getInstance().setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFinished(nvsTimeline: NvsTimeline) {
                openVideoPreview(path)
                NvsStreamingContext.getInstance().setCompileCallback(null)
                setLoadingDialog(false)
            }

            override fun onCompileFailed(nvsTimeline: NvsTimeline) {
                NvsStreamingContext.getInstance().setCompileCallback(null)
                setLoadingDialog(false)
                ToastUtils.showLong("合成失败")
            }

            override fun onCompileProgress(nvsTimeline: NvsTimeline, i: Int) {
                setLoadingDialog(true, "合成中:$i%")
            }
        })
        // The output height is set to the timeline's current height, which tracks the imported
        // video after its resize.
        NvsStreamingContext.getInstance().setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
        // Compiles the full range from 0 to the timeline duration into that path.
        NvsStreamingContext.getInstance().compileTimeline(timeline, 0, timeline.duration, path, 256, 2, null, 0)
    }

    private fun openVideoPreview(path: String) {
        val intent = Intent(this@OriginalAssistantActivity, VideoPreviewActivity::class.java)
        intent.putExtra("videoPath", path)
        startActivity(intent)
    }

    private fun requestStoragePermission() {
        PermissionDialog.checkPermission(this@OriginalAssistantActivity, "我们需要调用您的存储权限，用来访问相册") { integer ->
            handleStoragePermission(integer)
        }
    }

    private fun handleStoragePermission(integer: Int?) {
        // Only an explicit denial stops here; a null or any other result goes on to open the
        // picker.
        if (integer != null && integer == PermissionDialog.PERMISSION_DENIED) {
            ToastUtils.showLong("请给予存储权限用来访问相册")
            return
        }
        storagePermission()
    }

    private fun setupPlayer() {
        binding.liveWindow.setFillMode(1)

        // The live window shows the timeline from here on, which is why initData calls this once
        // at startup.
        NvsStreamingContext.getInstance().connectTimelineWithLiveWindow(timeline, binding.liveWindow)

        NvsStreamingContext.getInstance().setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackStopped(timeline: NvsTimeline?) {
                binding.playIcon.visibility = View.VISIBLE
                binding.playOrPause.setImageResource(R.drawable.original_assistant_play)
                isPlaying = false
            }

            override fun onPlaybackEOF(timeline: NvsTimeline?) {
            }

            override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline?) {
            }
        })

        // Both progress callbacks go to updatePlayTime; the flag tells it whether the position
        // came from a seek or from playback.
        NvsStreamingContext.getInstance().setSeekingCallback { nvsTimeline: NvsTimeline, l: Long -> onSeekingProgress(nvsTimeline, l) }
        NvsStreamingContext.getInstance().setPlaybackCallback2 { nvsTimeline: NvsTimeline, l: Long -> onPlaybackProgress(nvsTimeline, l) }
    }

    private fun onSeekingProgress(nvsTimeline: NvsTimeline, l: Long) {
        updatePlayTime(l, true)
    }

    private fun onPlaybackProgress(nvsTimeline: NvsTimeline, l: Long) {
        updatePlayTime(l, false)
    }

    private fun onLiveWindowClicked() {
        if (isPlaying) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    /**
     * Plays from the current position to the end of the timeline, so a resume continues where the
     * last pause or seek left off.
     */
    private fun startPlayback() {
        isPlaying = true
        binding.playIcon.visibility = View.GONE
        binding.playOrPause.setImageResource(R.drawable.original_assistant_pause)

        val currentTimelinePosition = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().playbackTimeline(timeline, currentTimelinePosition, timeline.duration, 1, true, 0)
    }

    private fun pausePlayback() {
        binding.playIcon.visibility = View.VISIBLE
        NvsStreamingContext.getInstance().pausePlayback()
        // Seeking to the paused position keeps that frame shown in the live window.
        val currentTimelinePosition = NvsStreamingContext.getInstance().getTimelineCurrentPosition(timeline)
        NvsStreamingContext.getInstance().seekTimeline(timeline, currentTimelinePosition, 1, 0)
    }

    private fun updatePlayTime(timelineCurrentPosition: Long, fromUser: Boolean) {
        binding.playTime.text = TimeUtils.format2Double(timelineCurrentPosition / 1000)
        val duration = timeline.duration
        // Seeks skip the bar update so a drag is not overwritten; during playback, position
        // 2,500,000 of 10,000,000 sets progress to 25.
        if (!fromUser) binding.playProgressBar.progress = (timelineCurrentPosition * 100 / duration).toInt()
    }

}
