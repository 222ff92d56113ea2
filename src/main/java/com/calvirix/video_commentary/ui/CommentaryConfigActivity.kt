/*
 * Lets the user pick or download a source video, trims it to between 30 seconds and a server-set
 * maximum, and then submits it as a commentary dubbing task. A picked gallery Uri is copied to
 * cache on an io thread and checked for length on the main thread before it goes to
 * VideoTrimActivity. The resulting path lands in viewModel.curOriginalVideoPath, whose observer
 * switches between the import and imported views. startCreate checks the phone binding and coin
 * balance, and can first run LoadingActivity to blur a subtitle area or deduplicate. It then
 * extracts and uploads the audio, submits the task, writes the task files and polls the task
 * detail until it reaches a final status.
 */
package com.calvirix.video_commentary.ui

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.calvirix.account.ui.dialog.NotEnoughCoinDialog
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.extens.toActivityWaitResult
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.architecture.network.JsonBody
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.common.ui.BaseActivity
import com.calvirix.common.ui.PermissionDialog
import com.calvirix.guide.GuideVideoActivity
import com.calvirix.link_download.DownloadByLinkInstance
import com.calvirix.stats.Stats
import com.calvirix.stats.stats_inter.ModuleStats
import com.calvirix.ui.DownloadByLinkDialog
import com.calvirix.video_commentary.R
import com.calvirix.video_commentary.bean.EditProperty
import com.calvirix.video_commentary.databinding.VideoCommentaryActConfigBinding
import com.calvirix.video_commentary.net.AIApi
import com.calvirix.video_commentary.net.aIApi
import com.calvirix.video_commentary.utils.FileManager
import com.calvirix.video_commentary.utils.MediaUtils
import com.calvirix.video_commentary.utils.ProtocolUtils
import com.calvirix.video_commentary.utils.UploadUtils
import com.calvirix.video_commentary.vm.CommentaryConfigViewModel
import com.calvirix.videotrim.VideoTrimActivity
import com.meicam.sdk.NvsStreamingContext
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommentaryConfigActivity : BaseActivity<VideoCommentaryActConfigBinding>(){

    private val viewModelLazy: kotlin.Lazy<CommentaryConfigViewModel> = viewModels<CommentaryConfigViewModel>()
    /**
     * Resolved through ModuleProviderLazy on first access and used here only to open the coin
     * page. ensurePhoneBound looks up the same provider in ProviderManager itself.
     */
    private val accountProviderLazy: kotlin.Lazy<AccountProvider> = ModuleProviderLazy(AccountProvider::class.java)

    private val viewModel by viewModelLazy
    private val accountProvider by accountProviderLazy

    /** 打开相册视频选择的请求码 */
    private val videoRequestCode = 1001

    /**
     * Coins one task costs. The default is 500, and getAiTaskPrice in initData overwrites it. If
     * the server leaves shortplayTaskCoinPrice null, the value falls back to 500.
     */
    private var coinPrice = 500
    /**
     * Upper trim limit in seconds, 300 by default. The server sends shortPlayDuration in minutes,
     * so a value of 3 becomes 180 here and 180000 ms in trimVideo.
     */
    private var maxDurationSeconds = 5 * 60

    /** 更新价格显示文本 */
    private fun updatePriceText() {
        // A missing user counts as 0 coins, so the text then reports 0 remaining.
        val remain = UserKVOwner.userInfo?.allCoins ?: 0
        binding.tvPrice.text = String.format(Locale.getDefault(), "将消耗%d积分，当前剩余%d积分", coinPrice, remain)
    }

    override fun getLayoutId(): Int {
        return R.layout.video_commentary_act_config
    }

    /**
     * 更新输入时长提示文本
     */
    private fun updateDurationHint() {
        // The 30 second floor matches the checks in processPickedUri, showLinkDownloadDialog and
        // trimVideo. The maximum uses integer division, so 150 seconds would show as 2 minutes.
        binding.inputDurationHint.text = String.format(
            Locale.getDefault(),
            "请导入%d秒至%d分钟包含人声的视频",
            30,
            maxDurationSeconds / 60
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the gallery request are handled. A cancelled picker or any other
        // request code does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode) {
            val selected = Matisse.obtainResult(data)
            // Only the first item is used, which matches maxSelectable(1) in openVideoPicker.
            if (selected.size > 0) {
                processPickedUri(selected[0])
            }
        }
    }

    private fun processPickedUri(uri: Uri) {
        setLoadingDialog(true)
        val activity = this
        // The content is copied into the temp cache dir on an io thread so the main thread is not
        // blocked. The copy gives a real file path that the duration check and the trimmer can
        // read.
        Schedulers.io().scheduleDirect {
            val dstFile = UriExtUtils.copyUri2Cache(uri, FileManager.getTempCacheDir())
            AndroidSchedulers.mainThread().scheduleDirect {
                setLoadingDialog(false)
                val path = dstFile.absolutePath
                // Videos under 30000 ms are rejected before trimming, matching the trimmer's
                // minTime.
                if(MediaUtils.getMediaDuration(path)< 30000){
                    ToastUtils.showLong("视频过短，请选择30秒以上视频")
                    return@scheduleDirect
                }
                // The untrimmed copy is stored first. If the trim is cancelled, it stays selected;
                // an accepted trim replaces it with the trimmed path.
                viewModel.curOriginalVideoPath.value = dstFile.absolutePath
                activity.trimVideo(dstFile.absolutePath)
            }
        }
    }

    override fun initData() {
        attachBaseVMEvent(viewModel)
        // The price and duration requests run independently and may finish in either order. Each
        // updates its field and text only when data is non-null, otherwise the defaults stay.
        aIApi {
            val data = getAiTaskPrice().data
            if(data!=null){
                coinPrice = data.shortplayTaskCoinPrice?:500
                updatePriceText()
            }
        }
        aIApi {
            val data = getDurationConfig().data
            if (data != null) {
                maxDurationSeconds = data.shortPlayDuration * 60
                updateDurationHint()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance text whenever the screen returns, for example from the coin page
        // or the bind-phone page.
        updatePriceText()
    }

    override fun initView() {
        val activity = this
        ProtocolUtils.initAIService(binding.tvAiService)

        updateDurationHint()

        // initConfig runs before the observers below are attached, and LiveData delivers the
        // current value once each observer becomes active.
        viewModel.initConfig()

        bindListeners(binding)
        // 底部按钮：开始制作
        binding.layoutCreate.onClick { startCreate() }

        // The auto-subtitle switch is wired both ways: this observer sets the switch, and the
        // switch listener in bindListeners writes back to showSubtitle.
        viewModel.showSubtitle.observe(activity) {
            updateAutoSubtitleSwitch(activity, it)
        }
        viewModel.voice.observe(activity) {
            updateRoleText(activity, it)
        }
        viewModel.curOriginalVideoPath.observe(activity) {
            updateVideoNameView(activity, it)
        }
    }

    /**
     * 绑定所有事件监听器
     * 包括导航按钮、视频选择、链接下载、配置面板、开关等
     */
    private fun bindListeners(binding: VideoCommentaryActConfigBinding) {
        binding.back.onClick { finish() }
        binding.tvLocalVideo.onClick { requestStoragePermission()}
        // Setting an empty string makes updateVideoNameView show the import view again.
        binding.tvReselectVideo.onClick { viewModel.curOriginalVideoPath.value = "" }
        binding.tvLink.onClick { showLinkDownloadDialog() }
        binding.guide.onClick {
            val bundle = Bundle()
            // The guide screen receives a raw video resource id to play.
            bundle.putInt("videoResId", com.calvirix.common.R.raw.common_commentary_guide)
            toActivity(GuideVideoActivity::class.java, bundle)
        }
        // 配音设置
        binding.llDubRole.onClick { showVoiceRoleDialog() }
        binding.llDubSetting.onClick { showVoiceVolumeDialog() }
        binding.switchAutoSubtitle.setOnCheckedChangeListener { _, isChecked ->
            setAutoSubtitle(this@CommentaryConfigActivity, isChecked)
        }
        // 配置面板：字幕、去重、尺寸
        binding.llSettingSubtitle.onClick {
            // Each settings row writes its tab index (0 subtitle, 1 deduplication, 2 size) to
            // configTabId before showing the same VideoCommentaryConfigDlg under one tag.
            viewModel.configTabId.value = 0
            VideoCommentaryConfigDlg().show(this.supportFragmentManager,"AIVideoRecreateConfigDlg")
        }
        binding.llSettingDeduplication.onClick {
            viewModel.configTabId.value = 1
            VideoCommentaryConfigDlg().show(this.supportFragmentManager,"AIVideoRecreateConfigDlg")
        }
        binding.llSettingSize.onClick {
            viewModel.configTabId.value = 2
            VideoCommentaryConfigDlg().show(this.supportFragmentManager,"AIVideoRecreateConfigDlg")
        }
    }

    /**
     * Handles a logged-in user who must bind a phone but has none by opening the bind-phone page
     * and returning false. Otherwise it returns true so startCreate can go on.
     */
    private fun ensurePhoneBound(): Boolean {
        if (CommonKVOwner.userLoginInfo != null && CommonKVOwner.needBindPhone&&
            (UserKVOwner.userInfo?.phone.isNullOrEmpty())) {
            // 查找已注册的账号模块实现，没有则创建并初始化
            val provider = synchronized(ProviderManager) {
                // The lock is held on ProviderManager while the cached AccountProvider is looked
                // up. If none is cached, one is created from providerClassMap, registered and
                // initialised with the application context. A failure while creating leaves found
                // null, which leads to the NullPointerException below.
                var found = ProviderManager.providers[AccountProvider::class.java] as? AccountProvider
                if (found == null) {
                    val implClass = ProviderManager.providerClassMap[AccountProvider::class.java]
                    if (implClass != null) {
                        try {
                            val created = implClass.newInstance() as AccountProvider
                            ProviderManager.providers[AccountProvider::class.java] = created
                            created.init(ProviderManager.getSafeApplication().applicationContext)
                            found = created
                        } catch (e: InstantiationException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                found
            } ?: throw NullPointerException(
                "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
            )
            provider.toBindPhonePage()
            return false
        }
        return true
    }

    /** 检查并请求文件权限（读取） */
    private fun requestStoragePermission() {
        // The callback's result code is handed to onPermissionResult, which opens the picker
        // unless access was denied.
        PermissionDialog.checkPermission(this,"我们需要调用您的存储权限，用来访问相册") {
            onPermissionResult(this@CommentaryConfigActivity, it)
        }
    }

    private fun startCreate() {
        // The stats event is recorded on every tap, before any of the checks below can return.
        Stats.create(ModuleStats::class.java).commitVideoCommentary()

        if (!ensurePhoneBound()) return

        val path = viewModel.curOriginalVideoPath.value?.takeIf { it.isNotEmpty() } ?: run {
            ToastUtils.showLong("请先选择视频")
            return
        }

        val remain = UserKVOwner.userInfo?.allCoins ?: 0
        // With fewer coins than coinPrice the task stops here; for example, 300 coins against a
        // price of 500. VIP users (vipLevel above 0) go straight to the coin page, and others see
        // NotEnoughCoinDialog.
        if(remain<coinPrice){
            ToastUtils.showLong("积分不足")
            if((UserKVOwner.userInfo?.vipLevel?:0)>0){
                accountProvider.toCoinPage()
            }else{
                NotEnoughCoinDialog().show(supportFragmentManager,"notEnoughCoinDialog")
            }
            return
        }

        val removeSubtitle = viewModel.removeSubtitle.value?:false
        val deSubtitleArea = viewModel.selectedDeSubtitleArea
        val deduplicationModeId = viewModel.deduplicationModeId.value?:""

        // The loading dialog stays up across LoadingActivity, audio extraction, upload and
        // polling. It is hidden on the failure paths and when polling reaches a final status.
        setLoadingDialog(true)
        // 当且仅当需要去字幕 用户框选了字幕区域或开启了去重，需要处理视频的时候用户才处理视频
        if((removeSubtitle&&!deSubtitleArea.isEmpty)||deduplicationModeId.isNotEmpty()){
            val bundle = Bundle().apply {
                this.putString("filePath",path)
                this.putString("duplicateTypeId",viewModel.deduplicationModeId.value?:"")

                if(viewModel.removeSubtitle.value==true&&!viewModel.selectedDeSubtitleArea.isEmpty){
                    // The blur area is divided by the size of the first video stream to get
                    // fractions. For a 1280x720 video, a box from x 0 to 1280 and y 600 to 700
                    // becomes left 0, top about 0.833, right 1 and bottom about 0.972.
                    val streamDimension = NvsStreamingContext.getAVInfoFromFile(path, 0).getVideoStreamDimension(0)
                    val blurArea = viewModel.selectedDeSubtitleArea
                    this.putParcelable("blurArea",
                        RectF(blurArea.left/streamDimension.width.toFloat(),
                            blurArea.top/streamDimension.height.toFloat(),
                            blurArea.right/streamDimension.width.toFloat(),
                            blurArea.bottom/streamDimension.height.toFloat())
                    )
                }
            }
            lifecycleScope.launch {
                // Suspends until LoadingActivity finishes. A non-OK result or a missing path extra
                // counts as failure.
                val loadingResult = toActivityWaitResult(LoadingActivity::class.java, bundle = bundle)
                val outPath = loadingResult.data?.getStringExtra("path")
                if(loadingResult.resultCode== Activity.RESULT_OK&&outPath!=null){
                    submitDubbingTask(outPath)
                }else{
                    setLoadingDialog(false)
                    ToastUtils.showLong("视频去重失败")
                }
            }
        }else{
            submitDubbingTask(path)
        }
    }

    /**
     * 提交配音生成任务
     *
     * 流程：
     * 1. 从视频中提取音频并上传
     * 2. 提交任务，保存任务文件后轮询任务状态
     */
    private fun submitDubbingTask(video: String) {
        // Chain: extract the audio, upload it, submit the task with the upload key, save the task
        // files, then poll.
        extractAudioFromVideo(video) { key ->
            aIApi(onError = { setLoadingDialog(false) }) {
                val body = JsonBody()
                body.putParam("audioKey", key)
                // The block runs with the API object as receiver, which is why submitTask is
                // called directly and this is passed to waitTaskComplete. The files are written
                // under the returned id before polling starts.
                val data = submitTask(body).data ?: run {
                    setLoadingDialog(false)
                    ToastUtils.showLong("任务提交失败")
                    return@aIApi
                }
                saveTaskFiles(data.id, video)
                waitTaskComplete(this, data.id)
            }
        }
    }

    /**
     * 保存任务相关文件
     */
    fun saveTaskFiles(taskId: String, video: String) {
        // 复制视频文件到任务目录
        FileUtils.copy(video, FileManager.getTaskVideoFile(taskId).absolutePath)

        // 保存任务配置信息
        val property = EditProperty(
            viewModel.voiceName.value ?: "zh-CN-XiaochenNeural",
            viewModel.voiceVolume.value ?: 1.0f,
            viewModel.videoSize.value ?: 720,
            viewModel.selectedDeSubtitleArea,
            viewModel.addSubtitle.value ?: false,
            viewModel.showSubtitleBg.value ?: false
        )
        // Two files are keyed by taskId: a copy of the video, and this JSON of EditProperty. Unset
        // view model values fall back to volume 1.0, size 720, and no added subtitle or
        // background.
        val configJson = Gson().toJson(property)
        FileManager.getTaskConfigFile(taskId).writeText(configJson)
    }

    /**
     * 打开相册视频选择
     */
    private fun openVideoPicker() {
        // Only single video selection is allowed, with no original-size option. The choice comes
        // back through onActivityResult with videoRequestCode.
        Matisse.from(this)
            .choose(MimeType.ofVideo(), false)
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(1)
            .originalEnable(false)
            .imageEngine(GlideEngine())
            .theme(com.zhihu.matisse.R.style.Matisse_Zhihu)
            .forResult(videoRequestCode)
    }


    /**
     * 显示声音角色选择对话框
     */
    private fun showVoiceRoleDialog() {
        val voiceName = viewModel.voiceName.value ?: return
        // An unset speed or one below 0.5 opens the dialog at 1.0. For example, 0.3 becomes 1.0,
        // while 0.5 is kept.
        val currentSpeed = if (viewModel.voiceSpeed.value != null && viewModel.voiceSpeed.value!! >= 0.5f) {
            viewModel.voiceSpeed.value!!
        } else 1F

        // Picking a role stores its title, voice name and the speed last set in the dialog, which
        // starts at the speed captured when the dialog opened. The second callback stores speed
        // changes made inside the dialog.
        var selectedSpeed = currentSpeed
        VoiceRoleDlg.getInstance(voiceName, currentSpeed, { role ->
            viewModel.voice.value = role.title
            viewModel.voiceName.value = role.voiceName
            viewModel.voiceSpeed.value = selectedSpeed
        }, { newSpeed ->
            selectedSpeed = newSpeed
            viewModel.voiceSpeed.value = newSpeed
        }).show(this.supportFragmentManager, "AINovelVoiceRoleDlg")
    }

    /**
     * 显示声音音量调节对话框
     */
    private fun showVoiceVolumeDialog() {
        // No dialog opens while voiceVolume is unset.
        val currentVolume = viewModel.voiceVolume.value ?: return
        
        VolumeDlg.getInstance(currentVolume) { volume: Float ->
            viewModel.voiceVolume.value = volume
        }.show(this.supportFragmentManager, "AIVoiceVolumeDlg")
    }

    /**
     * 裁剪视频到指定时长范围
     *
     * @param url 原始视频文件路径
     */
    fun trimVideo(url: String) {
        // Times are in milliseconds, and the file is passed as a Uri string. A maxDurationSeconds
        // of 300 becomes a maxTime of 300000.
        val bundle = Bundle().apply {
            putBoolean("noTrimIfNoChanged", true)
            putString("videoUri", UriUtils.file2Uri(File(url)).toString())
            putLong("minTime", 30000L)
            putLong("maxTime", maxDurationSeconds * 1000L)
        }
        lifecycleScope.launch {
            val result = toActivityWaitResult(VideoTrimActivity::class.java, bundle = bundle)
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled trim or missing extra leaves curOriginalVideoPath unchanged.
                val trimVideoUrl = result.data?.getStringExtra("trimVideoPath") ?: return@launch
                viewModel.curOriginalVideoPath.value = trimVideoUrl
            }
        }
    }
    /**
     * 从视频中提取音频并上传
     *
     * @param video 视频文件路径
     * @param callback 上传成功后的回调，参数为音频的标识key
     */
    private fun extractAudioFromVideo(video: String, callback: ((String) -> Unit)) {
        setLoadingDialog(true)
        // On success an upload token is fetched and the audio is uploaded, and the callback
        // receives the upload key. On failure the dialog is hidden and the user is told the video
        // may lack audio.
        MediaUtils.extractAudioByVideo(video, { audio ->
            // 获取上传凭证并上传音频
            aIApi {
                val result = getUpToken().data ?: run {
                    setLoadingDialog(false)
                    ToastUtils.showLong("上传凭证获取失败")
                    return@aIApi
                }
                UploadUtils.upload(audio, result) { key -> callback(key) }
            }
        }, {
            setLoadingDialog(false)
            ToastUtils.showLong("音频提取失败，请选择含有音频的视频")
        })
    }
    /**
     * 显示链接下载对话框
     */
    private fun showLinkDownloadDialog() {
        // Download progress drives the loading dialog text. A downloaded video under 30000 ms is
        // rejected; otherwise it goes through trimVideo like a picked one.
        DownloadByLinkDialog.getInstance { url ->
            DownloadByLinkInstance.downloadVideoByLink(url, { isShow, text ->
                setLoadingDialog(isShow, text)
            }) { videoUrl: String ->
                if(MediaUtils.getMediaDuration(videoUrl)< 30000){
                    ToastUtils.showLong("视频过短，请选择30秒以上视频")
                    return@downloadVideoByLink
                }
                trimVideo(videoUrl)
            }
        }.show(this.supportFragmentManager, "downloadByLink")
    }
    /**
     * 轮询任务状态，等待完成
     */
    private suspend fun waitTaskComplete(api: AIApi, id: String) {
        // Each round waits 2000 ms before asking. An unsuccessful response or a status below 4
        // starts another round, status 4 continues to the editor, and anything above 4 is a
        // failure.
        delay(2000)
        val detailBean = api.getTaskDetail(id)
        val responseTaskDetail = detailBean.data ?: return waitTaskComplete(api, id)
        val status = responseTaskDetail.status
        if(detailBean.isSucess&&status>=4) {
            if(status == 4){
                // An empty caption list ends this screen instead of opening the editor.
                if(responseTaskDetail.oriRoleCaption.isEmpty()){
                    ToastUtils.showLong("字幕为空，不能继续处理")
                    finish()
                    return
                }
                // The captions are saved as JSON under the task id before RoleChatEditActivity is
                // opened with that id.
                FileManager.getTaskCaptionFile(id).writeText(Gson().toJson(responseTaskDetail.oriRoleCaption))
                val bundle = Bundle().apply {
                    this.putString("taskId", id)
                }
                this@CommentaryConfigActivity.toActivity(RoleChatEditActivity::class.java, bundle)
                setLoadingDialog(false)
            } else {
                setLoadingDialog(false)
                ToastUtils.showLong("解说台词解析失败")
                return
            }
        } else {
            // 任务未结束，继续轮询
            waitTaskComplete(api,id)
        }
    }

    companion object{
        @JvmStatic
        fun onPermissionResult(activity: CommentaryConfigActivity, integer: Int?) {
            // Only an explicit PERMISSION_DENIED stops here. A null or any other code opens the
            // picker.
            if (integer != null && integer == PermissionDialog.PERMISSION_DENIED) {
                ToastUtils.showLong("请给予存储权限用来访问相册")
                return
            }
            activity.openVideoPicker()
        }

        /**
         * Companion helpers take the activity explicitly because they have no instance of their
         * own. A null or empty path shows the import row, and any other path shows its file name.
         */
        private fun updateVideoNameView(activity: CommentaryConfigActivity, it: String?) {
            if (TextUtils.isEmpty(it)) {
                activity.binding.llImportVideo.visibility = View.VISIBLE
                activity.binding.llImportVideoSuccess.visibility = View.GONE
            } else {
                activity.binding.llImportVideo.visibility = View.GONE
                activity.binding.llImportVideoSuccess.visibility = View.VISIBLE
                activity.binding.tvVideoName.text = FileUtils.getFileName(it)
            }
        }

        private fun updateRoleText(activity: CommentaryConfigActivity, it: String?) {
            activity.binding.tvRole.text = it
        }

        private fun updateAutoSubtitleSwitch(activity: CommentaryConfigActivity, it: Boolean) {
            activity.binding.switchAutoSubtitle.isChecked = it
        }

        private fun setAutoSubtitle(activity: CommentaryConfigActivity, it: Boolean?) {
            // A null value is stored as false.
            activity.viewModel.showSubtitle.value = it ?: false
        }

    }
}
