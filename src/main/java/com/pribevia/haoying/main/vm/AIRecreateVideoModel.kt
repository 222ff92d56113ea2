/*
 * Turns a list of AI novel scenes into one video, and also forwards dedup, novel and link-download
 * requests to network helpers while holding the editing form's settings as LiveData. Scenes run
 * one at a time through chained calls. prepareScenePic makes sure the scene picture is cached,
 * then dealSceneInfo makes the audio, ASS subtitle and JSON scene record and calls back into
 * prepareScenePic for the next index. After the last scene, createSceneVideo renders each scene
 * into a sub-video in turn, writes a list file and merges everything into finalVideo.mp4, which is
 * then saved to the album. Every file sits under novelCacheDir/<taskId>/ and is named by scene
 * index, so finished scenes are reused and the reset methods delete files to force a rebuild.
 * retryCount is one counter shared by the picture-download paths of createVideo and savePic.
 */
package com.pribevia.haoying.main.vm

import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pribevia.haoying.main.bean.AiNovelSceneTask
import com.pribevia.haoying.main.bean.AiNovelSubmit
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.AiTaskResult
import com.pribevia.haoying.main.bean.BackendDeWeightSubmitBean
import com.pribevia.haoying.main.bean.Frontend
import com.pribevia.haoying.main.bean.NovelAudio
import com.pribevia.haoying.main.bean.RiskRange
import com.pribevia.haoying.main.bean.SubtitleBean
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.jikeApi
import com.pribevia.haoying.main.net.mainApi
import com.pribevia.haoying.main.utils.UploadUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.calvirix.architecture.base.LibActivity
import com.calvirix.architecture.base.event
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.common.provider.deduplicate_nvs.RemoveDuplicatesFunListBean
import com.calvirix.common.provider.deduplicate_nvs.VideoDeduplicateProvider
import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.calvirix.common.provider.tts.TTSProvider
import com.calvirix.common.provider.tts.TextData
import com.calvirix.common.tools.MyToast
import com.calvirix.common.tools.SecurityUtil
import com.calvirix.common.tools.download.CallBackUtil
import com.calvirix.common.tools.download.OkhttpUtil
import com.calvirix.common.ui.BaseViewModel
import com.calvirix.editor.utils.MediaUtils
import java.io.File
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * Any outcome that ends the video pipeline passes through showLogToast, which hides the loading
 * state, shows the message and reports the status for the task.
 */
class AIRecreateVideoModel : BaseViewModel() {
    companion object {
        /**
         * checkVideoDurationLimit compares against this value after turning milliseconds into
         * seconds.
         */
        const val VIDEO_DURATION_MIN_SECONDS = 30  // 视频时长最小秒数
        const val VIDEO_DURATION_MAX_SECONDS = 300 // 视频时长最大秒数
    }

    /**
     * Counts re-downloads of a picture that arrived at 2048 bytes or less. prepareScenePic and
     * saveScenePic share it, and it goes back to zero after a good download or after giving up.
     */
    private var retryCount = 0
    /**
     * Holds the source video for the first submitTask overload. The empty default fails its blank
     * check, so the user is asked to pick a video first.
     */
    val curOriginalVideoPath = MutableLiveData("")
    var selectedDeSubtitleArea = Rect()
    val videoSize = MutableLiveData(720)
    val showSubtitle = MutableLiveData(true)
    val removeSubtitle = MutableLiveData(true)
    val addSubtitle = MutableLiveData(true)
    val showSubtitleBg = MutableLiveData(true)
    val removeInvalidClip = MutableLiveData(true)
    /**
     * Display label that goes with voiceName. dealSceneInfo falls back to the same voice id as the
     * default of voiceName when the id it gets is empty.
     */
    val voice = MutableLiveData("云希")
    val voiceName = MutableLiveData("zh-CN-YunxiNeural")
    val voiceSpeed = MutableLiveData(1f)
    val voiceVolume = MutableLiveData(1f)
    val deduplicationModeId = MutableLiveData("")
    val configTabId = MutableLiveData(0)
    /**
     * Filled by initConfig from the dedup provider. It is an ObservableArrayList, so bound views
     * update when items are added.
     */
    val duplicatesFuncList = ObservableArrayList<RemoveDuplicatesFunListBean>()
    private val editorProviderLazy = ModuleProviderLazy(EditorProvider::class.java)
    /**
     * Uses the external cache when it exists and the internal cache otherwise. Every per-task path
     * builder below adds /<taskId>/... to this root.
     */
    private val novelCacheDir =
        (Utils.getApp().externalCacheDir?.absolutePath
            ?: Utils.getApp().cacheDir.absolutePath) + "/novelCache"
    private val ttsProviderLazy = ModuleProviderLazy(TTSProvider::class.java)

    /**
     * Makes sure scene index has audio, a subtitle and a JSON record, then moves the chain on: to
     * the next scene's picture, or to video rendering after the last scene. It runs on the IO
     * dispatcher, and any failure stops the whole chain through showLogToast.
     */
    private fun dealSceneInfo(
        curNovelTaskId: Int,
        voiceName: String,
        voiceSpeed: Float,
        showSubtitle: Boolean,
        taskList: ArrayList<AiNovelSceneTask>,
        activity: Activity,
        index: Int
    ) {
        val curTask = taskList[index]
        viewModelScope.launch(Dispatchers.IO) {
            val novelAudioCache =
                getNovelAudioCachePath(curNovelTaskId, index)
            val novelSubtitleCache =
                getNovelSubtitleCachePath(curNovelTaskId, index)
            val novelSceneTaskInfoCache =
                getNovelSceneTaskInfoPath(curNovelTaskId, index)

            //读取缓存的场景信息
            val temp = FileIOUtils.readFile2String(novelSceneTaskInfoCache)
            if (!temp.isNullOrEmpty()) {
                val cacheSceneTaskInfo = GsonUtils.fromJson(
                    temp,
                    AiNovelSceneTask::class.java
                )
                curTask.durationMS = cacheSceneTaskInfo.durationMS
            }
            // The scene is reused only when all three files exist and the JSON is not empty. If
            // any one is missing, both the audio and the subtitle are rebuilt.
            if (!FileUtils.isFileExists(novelAudioCache) ||
                !FileUtils.isFileExists(novelSubtitleCache) ||
                !FileUtils.isFileExists(novelSceneTaskInfoCache) ||
                temp.isNullOrEmpty()
            ) {
                // Text of more than 300 characters, or empty text, ends the pipeline for the whole
                // task. For example, 301 characters in scene 2 means scenes 3 and later are never
                // processed.
                if (curTask.originContent.length > 300) {//文本过长
                    val logInfo = "第" + index + "段文本过长"
                    showLogToast(curNovelTaskId, false, logInfo)
                    return@launch
                } else if (curTask.originContent.isEmpty()) {
                    val logInfo = "第" + index + "段文本为空"
                    showLogToast(curNovelTaskId, false, logInfo)
                    return@launch
                }
                // In this branch createAudio returns a JSON string. Its base64 data is decoded
                // into the .wav path, and its frontend field is a second JSON string holding word
                // timings.
                if (!isUseMicrosoft) {
                    val createAudio = getTTSProvider().createAudio(activity, curTask.originContent)
                    val audio = GsonUtils.fromJson(
                        createAudio, NovelAudio::class.java
                    )
                    if (audio.data != null) {
                        if (!decoderBase64File(audio.data, novelAudioCache)) {
                            val logInfo = "第" + index + "段音频保存失败"
                            showLogToast(curNovelTaskId, false, logInfo)
                            return@launch
                        }
                    }
                    if (audio.addition.frontend != null) {
                        val frontend =
                            GsonUtils.fromJson(audio.addition.frontend, Frontend::class.java)
                        if (!writeSubtitleFile(frontend.words, novelSubtitleCache)) {
                            val logInfo = "第" + index + "段字幕保存失败"
                            showLogToast(curNovelTaskId, false, logInfo)
                            return@launch
                        }
                    }
                    // The duration comes from the provider's addition block and is stored in
                    // durationMS, which is later written to the scene record.
                    curTask.durationMS = audio.addition.duration.toLong()
                } else {
                    val ttsProvider = getTTSProvider()
                    // An empty voice id falls back to the same value as the default of the
                    // voiceName LiveData.
                    var voiceName1 = voiceName
                    if (voiceName1.isEmpty()) {
                        voiceName1 = "zh-CN-YunxiNeural"
                    }
                    // textToSpeech is given novelAudioCache as the output path. The returned audio
                    // path is then checked on disk, and the returned frontend words become the
                    // subtitle.
                    val get = ttsProvider.textToSpeech(
                        0, voiceSpeed,
                        "zh-CN", voiceName1, curTask.originContent, novelAudioCache, false
                    )
                    if (get == null) {
                        val logInfo = "第" + index + "段音频识别失败"
                        showLogToast(curNovelTaskId, false, logInfo)
                        return@launch
                    }
                    if (!FileUtils.isFileExists(get.audio)) {
                        val logInfo = "第" + index + "段音频保存失败"
                        showLogToast(curNovelTaskId, false, logInfo)
                        return@launch
                    }
                    // In this branch a missing word list is treated as a failure, so every reused
                    // scene here has a subtitle file.
                    if (get.frontend == null || !writeSubtitleFile(
                            get.frontend!!,
                            novelSubtitleCache
                        )
                    ) {
                        val logInfo = "第" + index + "段字幕保存失败"
                        showLogToast(curNovelTaskId, false, logInfo)
                        return@launch
                    }
                    curTask.durationMS = get.duration
                }
                // The JSON record is written last. Its presence, together with the audio and
                // subtitle files, is what the cache check above treats as a finished scene.
                if (!FileIOUtils.writeFileFromString(
                        novelSceneTaskInfoCache,
                        GsonUtils.toJson(curTask)
                    )
                ) {
                    val logInfo = "第" + index + "段信息保存失败"
                    showLogToast(curNovelTaskId, false, logInfo)
                    return@launch
                }
            }

            Log.d("Novel", "第" + index + "张图处理完成")
            // Only one scene is in progress at a time. The last index waits 100 ms and then starts
            // rendering again from scene 0.
            if (index != taskList.lastIndex) {
                prepareScenePic(
                    curNovelTaskId,
                    voiceName,
                    voiceSpeed,
                    showSubtitle,
                    taskList,
                    activity,
                    index + 1
                )
            } else {
                //延迟100毫秒后开始合成分段视频
                delay(100)
                createSceneVideo(
                    curNovelTaskId,
                    taskList,
                    0,
                    showSubtitle
                )
            }
        }
    }

    /**
     * Makes sure scene index has its picture at getNovelPicCachePath before dealSceneInfo runs.
     * The download target directory and the file name index.png put the file at exactly that path.
     */
    private fun prepareScenePic(
        curNovelTaskId: Int,
        voiceName: String,
        voiceSpeed: Float,
        showSubtitle: Boolean,
        taskList: ArrayList<AiNovelSceneTask>,
        activity: Activity,
        index: Int
    ) {
        //校验图片是否存在
        if (FileUtils.isFileExists(getNovelPicCachePath(curNovelTaskId, index))) {
            dealSceneInfo(
                curNovelTaskId, voiceName,
                voiceSpeed,
                showSubtitle,
                taskList,
                activity,
                index
            )
        } else {
            val url = taskList[index].picUrl
            OkhttpUtil.okHttpDownloadFile(
                url,
                object : CallBackUtil.CallBackFile(
                    novelCacheDir + "/" + curNovelTaskId + "/picCache/",
                    index.toString() + ".png"
                ) {
                    // A failed download ends the video pipeline for the task with a failure
                    // report.
                    override fun onFailure(call: Call, e: Exception) {
                        val logInfo = "第" + index + "张图保存失败"
                        showLogToast(curNovelTaskId, false, logInfo)
                    }

                    override fun onResponse(response: File) {
                        // A file of 2048 bytes or less is deleted and downloaded again. With
                        // retryCount starting at 0, retries happen at counts 0 to 3. The fifth
                        // small file, seen when the count is 4, gives up, so there are five
                        // downloads in all.
                        if (response.length() <= 2048) {
                            if (retryCount > 3) {
                                retryCount = 0
                                val logInfo = "第" + index + "张图保存失败"
                                showLogToast(curNovelTaskId, false, logInfo)
                            } else {
                                response.delete()
                                retryCount++
                                prepareScenePic(
                                    curNovelTaskId,
                                    voiceName,
                                    voiceSpeed,
                                    showSubtitle,
                                    taskList,
                                    activity,
                                    index
                                )
                            }
                        } else {
                            retryCount = 0
                            dealSceneInfo(
                                curNovelTaskId, voiceName,
                                voiceSpeed,
                                showSubtitle,
                                taskList,
                                activity,
                                index
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * The media duration is divided by 1000 to get seconds. For example, 25000 becomes 25, which
     * is under 30, so a toast is shown and false is returned. Longer videos return true.
     */
    fun checkVideoDurationLimit(video: String): Boolean {
        val duration = MediaUtils.getMediaDuration(video)
        if (duration / 1000 < VIDEO_DURATION_MIN_SECONDS) {
            ToastUtils.showLong("视频过短，请重新选择视频")
            return false
        }

        return true
    }

    /**
     * Entry point of the video pipeline. It shows a blocking loading message and then, on IO,
     * either saves an existing final video straight away or starts the scene chain at index 0.
     */
    fun createVideo(
        curNovelTaskId: Int,
        voiceName: String,
        voiceSpeed: Float,
        showSubtitle: Boolean,
        taskList: ArrayList<AiNovelSceneTask>,
        activity: Activity
    ) {
        loadingEvent.value = event("正在合成视频，\n请不要锁屏或切后台等操作")
        // 先生成本地文件
        viewModelScope.launch(Dispatchers.IO) {
            // The reset methods delete finalVideo.mp4, so editing a scene forces a full rebuild.
            // Otherwise the earlier result is reused.
            if (FileUtils.isFileExists(getNovelFinalVideoPath(curNovelTaskId))) {
                saveNovelVideoToAlbum(curNovelTaskId)
                return@launch
            } else {
                prepareScenePic(
                    curNovelTaskId,
                    voiceName,
                    voiceSpeed,
                    showSubtitle,
                    taskList,
                    activity,
                    0
                )
            }
        }
    }

    @Throws(Exception::class)
    fun decoderBase64File(base64Code: String, targetPath: String): Boolean {
        val buffer = SecurityUtil.base64Decode(base64Code)
        val isSuccess = FileIOUtils.writeFileFromBytesByStream(targetPath, buffer)
        return isSuccess
    }

    private fun getTTSProvider(): TTSProvider = ttsProviderLazy.value

    /**
     * 格式化为 00:00:00.00 这种格式
     * @param seconds Float
     * @return String
     */
    fun formatTimeFromSeconds(seconds: Float): String {
        val floorSeconds = floor(seconds.toDouble()).toInt()
        // 计算小时
        val hour = floorSeconds / 3600
        // 计算剩余的分钟
        val minute = (floorSeconds % 3600) / 60
        // 计算剩余的秒数
        val sec = floorSeconds % 60
        // 计算小数部分的百分之一秒
        val hundredth = ((seconds - floorSeconds) * 100).toInt()
        val formatted = String.format("%02d:%02d:%02d.%02d", hour, minute, sec, hundredth)

        return formatted
    }

    /**
     * Chooses the branch in dealSceneInfo: true uses textToSpeech, false uses createAudio with
     * base64 decoding.
     */
    var isUseMicrosoft = true

    /**
     * Builds an ASS subtitle file that puts ten words on each line. A line starts at the
     * start_time of its first word and ends at the end_time of its last word. For example, 23
     * words give lines for words 0–9, 10–19 and 20–22. The last line is closed by the lastIndex
     * check. An empty list still writes the header with no Dialogue lines.
     */
    private fun writeSubtitleFile(
        wordsList: ArrayList<TextData>, novelSubtitleCacheFilePath: String
    ): Boolean {
        //一行10个字
        val subList = arrayListOf<SubtitleBean>()
        var text = ""
        var startTime = ""
        for ((index, word) in wordsList.withIndex()) {
            val s = index % 10
            if (s == 0) {
                text = ""
                startTime = formatTimeFromSeconds(word.start_time)
            }
            text += word.word
            val endTime = formatTimeFromSeconds(word.end_time)
            if (index == wordsList.lastIndex || s == 9) {
                subList.add(
                    SubtitleBean(
                        text, startTime, endTime,
                    )
                )
            }
        }

        // Fixed ASS header: a 384×288 play resolution and one Default style with white text,
        // alignment 2 (bottom centre) and margins of 10.
        var subText = "[Script Info]\n" +
                "; Script generated by FFmpeg/Lavc60.27.100\n" +
                "ScriptType: v4.00+\n" +
                "PlayResX: 384\n" +
                "PlayResY: 288\n" +
                "ScaledBorderAndShadow: yes\n" +
                "YCbCr Matrix: None\n" +
                "\n" +
                "[V4+ Styles]\n" +
                "Format: Name, Fontname, Fontsize, PrimaryColour, SecondaryColour, OutlineColour, BackColour, Bold, Italic, Underline, StrikeOut, ScaleX, ScaleY, Spacing, Angle, BorderStyle, Outline, Shadow, Alignment, MarginL, MarginR, MarginV, Encoding\n" +
                "Style: Default,Roboto-Regular,16,&Hffffff,&Hffffff,&H0,&H0,0,0,0,0,100,100,0,0,1,1,0,2,10,10,10,1\n" +
                "\n" +
                "[Events]\n" +
                "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n"
        for (sub in subList) {
            // Every Dialogue line uses the Default style, and the joined words are inserted
            // exactly as they are.
            subText += "Dialogue: 0,${sub.start_time},${sub.end_time},Default,,0,0,0,,${sub.words}\n"
        }
        return FileIOUtils.writeFileFromString(
            novelSubtitleCacheFilePath, subText
        )
    }

    /**
     * The paths are laid out as <taskId>/picCache, sceneTask, subtitle, audioCache and subVideo,
     * each holding <index>.<ext>. The final video and the list file sit directly under <taskId>.
     */
    fun getNovelPicCachePath(taskId: Int, index: Int): String {
        return novelCacheDir + "/" + taskId + "/picCache/" + index + ".png"
    }

    fun getNovelSceneTaskInfoPath(taskId: Int, index: Int): String {
        return novelCacheDir + "/" + taskId + "/sceneTask/" + index + ".json"
    }

    fun getNovelSubtitleCachePath(taskId: Int, index: Int): String {
        return novelCacheDir + "/" + taskId + "/subtitle/" + index + ".ass"
    }

    /**
     * Creating the directory here is a side effect of every call, including the delete in
     * resetSceneTxt.
     */
    fun getNovelAudioCachePath(taskId: Int, index: Int): String {
        FileUtils.createOrExistsDir(novelCacheDir + "/" + taskId + "/audioCache")
        return novelCacheDir + "/" + taskId + "/audioCache/" + index + ".wav"
    }

    /**
     * Creates the subVideo directory as it builds the path, so the renderer and the merge list
     * always point into an existing folder.
     */
    fun getNovelSubVideoCachePath(taskId: Int, index: Int): String {
        FileUtils.createOrExistsDir(novelCacheDir + "/" + taskId + "/subVideo")
        return novelCacheDir + "/" + taskId + "/subVideo/" + index + ".mkv"
    }

    fun getNovelFinalVideoPath(taskId: Int): String {
        return novelCacheDir + "/" + taskId + "/finalVideo.mp4"
    }

    /**
     * Renders scene index from its picture, audio, subtitle and duration in seconds. The success
     * callback renders the next scene, and after the last one it builds the merge list and merges.
     * This recursion keeps sub-videos in order.
     */
    private fun createSceneVideo(
        curNovelTaskId: Int, taskList: ArrayList<AiNovelSceneTask>,
        index: Int, showSubtitle: Boolean
    ) {
        val curTask = taskList[index]
        val novelPicCache = getNovelPicCachePath(curNovelTaskId, index)
        val novelAudioCache = getNovelAudioCachePath(curNovelTaskId, index)
        val novelSubtitleCache = getNovelSubtitleCachePath(curNovelTaskId, index)
        val novelSubVideoCache = getNovelSubVideoCachePath(curNovelTaskId, index)
        // The failure callback is given the scene index, this model and the task id.
        getEditorProvider().createSubVideo(
            novelPicCache,
            novelAudioCache,
            novelSubtitleCache,
            showSubtitle,
            curTask.durationMS / 1000f,
            novelSubVideoCache,
            CreateSubVideoCallback(index,this,curNovelTaskId),
            {
                //单段视频创建成功
                if (index == taskList.lastIndex) {
                    //准备合并视频信息
                    var mergeTxtContent = ""
                    // Adds up scene durations in seconds for the merge. For example, 4200 ms and
                    // 3800 ms give 8.0.
                    var totalDuration = 0f
                    taskList.withIndex().forEach { item ->
                        mergeTxtContent += "file " + "'" + getNovelSubVideoCachePath(curNovelTaskId,item.index) + "'\n"
                        totalDuration += item.value.durationMS / 1000f
                    }

                    val mergeTxtPath = novelCacheDir + "/" + curNovelTaskId + "/videoList.txt"
                    val outPath = getNovelFinalVideoPath(curNovelTaskId)
                    if (FileIOUtils.writeFileFromString(
                            mergeTxtPath,
                            mergeTxtContent
                        )
                    ) {
                        getEditorProvider().mergeSubVideo(
                            mergeTxtPath,
                            totalDuration,
                            outPath,
                            MergeSubVideoSuccess(this,curNovelTaskId),
                            MergeSubVideoFailure(this,curNovelTaskId)
                        )
                    } else {
                        showLogToast(
                            curNovelTaskId,
                            false,
                            "视频目录生成失败"
                        )
                    }

                } else {
                    createSceneVideo(curNovelTaskId, taskList, index + 1, showSubtitle)
                }
            },
        )
    }

    /**
     * Switches to Main, because it is called from IO coroutines and from download and editor
     * callbacks, then hides loading, shows the message and reports to the server.
     */
    fun showLogToast(curNovelTaskId: Int, success: Boolean, log: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingEvent.value = event(false)
            MyToast.showToast(log)
            reportAiNovelCreateStatus(curNovelTaskId, success, log)
        }
    }

    /**
     * 视频保存到相册
     * @param curNovelTaskId Int
     */
    fun saveNovelVideoToAlbum(curNovelTaskId: Int) {
        // A result code of 1 counts as success. Both outcomes end the pipeline through
        // showLogToast.
        getEditorProvider().savaToAlbum(
            getNovelFinalVideoPath(curNovelTaskId), true,
            null
        ) {
            //保存提示
            val logInfo =
                if (it == 1) {
                    "视频保存成功"
                } else {
                    "视频保存失败"
                }
            showLogToast(curNovelTaskId, it == 1, logInfo)
        }
    }

    /**
     * Looks up the registered dedup provider while holding a lock on ProviderManager. If none is
     * registered, it creates one by reflection from providerClassMap, registers it and then calls
     * init. When there is still no instance, a NullPointerException is thrown inside the
     * coroutine. The function list is added only when it is not null.
     */
    fun initConfig() {
        viewModelScope.launch {
            // 查找已注册的去重实现，没有则创建并初始化
            val manager = ProviderManager
            val provider = synchronized(manager) {
                var found = manager.providers[VideoDeduplicateProvider::class.java] as? VideoDeduplicateProvider
                if (found == null) {
                    val implClass = manager.providerClassMap[VideoDeduplicateProvider::class.java]
                    if (implClass != null) {
                        var created: VideoDeduplicateProvider? = null
                        try {
                            val instance = implClass.newInstance() as VideoDeduplicateProvider
                            manager.providers[VideoDeduplicateProvider::class.java] = instance
                            instance.init(manager.getSafeApplication().applicationContext)
                            created = instance
                        } catch (e: InstantiationException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        found = created
                    }
                }
                found
            } ?: throw NullPointerException(
                "not found provider impl : " + VideoDeduplicateProvider::class.java.simpleName + " , please check @Provider"
            )
            val list = provider.getRemoveDuplicatesFunList()
            if (list != null) {
                duplicatesFuncList.addAll(list)
            }
        }
    }

    /**
     * 上报文字转视频的生成情况
     * @param taskId Int
     * @param success Boolean
     * @param logInfo String
     *
     */
    fun reportAiNovelCreateStatus(taskId: Int, success: Boolean, logInfo: String) {
        aIApi(null, false, null, {
        }) {
            this.taskId = taskId
            if (success) {
                isSucess = 1
            } else {
                isSucess = 0
                this.logInfo = logInfo

            }
        }
    }

    /**
     * Saves every scene picture to the album, starting from scene 0, while the loading state is
     * shown.
     */
    fun savePic(curNovelTaskId: Int,taskList: ArrayList<AiNovelSceneTask>, activity: Activity) {
        loadingEvent.value = event(true)
        saveScenePic(taskList, curNovelTaskId, 0)
    }

    /**
     * Uses the same download-and-retry rules as prepareScenePic. A failed download here shows a
     * toast and moves on to the next index instead of stopping.
     */
    private fun saveScenePic(
        taskList: ArrayList<AiNovelSceneTask>,
        curNovelTaskId: Int,
        index: Int
    ) {
        val curTask = taskList[index]
        //校验图片是否存在
        if (FileUtils.isFileExists(getNovelPicCachePath(curNovelTaskId, index))) {
            saveScenePicToAlbum(curNovelTaskId, index, taskList)
        } else {
            val url = curTask.picUrl
            OkhttpUtil.okHttpDownloadFile(
                url,
                object : CallBackUtil.CallBackFile(
                    novelCacheDir + "/" + curNovelTaskId + "/picCache/",
                    index.toString() + ".png"
                ) {
                    override fun onFailure(call: Call, e: Exception) {
                        MyToast.showToast("第" + index + "张保存失败")
                        saveNextScenePic(taskList, curNovelTaskId, index)
                    }

                    override fun onResponse(response: File) {
                        if (response.length() <= 2048) {
                            if (retryCount > 3) {
                                retryCount = 0
                                MyToast.showToast("第" + index + "张保存失败")
                                saveNextScenePic(taskList, curNovelTaskId, index)
                            } else {
                                response.delete()
                                retryCount++
                                saveScenePic(taskList, curNovelTaskId, index)
                            }
                        } else {
                            retryCount = 0
                            saveScenePicToAlbum(curNovelTaskId, index, taskList)
                        }
                    }
                }
            )
        }
    }

    private fun saveNextScenePic(
        taskList: ArrayList<AiNovelSceneTask>,
        curNovelTaskId: Int,
        index: Int
    ) {
        if (index != taskList.lastIndex) {
            saveScenePic(taskList, curNovelTaskId, index + 1)
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                loadingEvent.value = event(false)
                MyToast.showToast("保存完成")
            }
        }
    }

    /**
     * Deleting the picture and the final video makes the next createVideo download this scene's
     * picture again and rebuild the whole video.
     */
    fun resetScenePic(curNovelTaskId: Int, index: Int) {
        FileUtils.delete(getNovelPicCachePath(curNovelTaskId, index))
        FileUtils.delete(getNovelFinalVideoPath(curNovelTaskId))
    }

    /**
     * Deleting the audio, subtitle and JSON record makes dealSceneInfo regenerate speech for this
     * scene. The final video is removed so the change is included.
     */
    fun resetSceneTxt(curNovelTaskId: Int, index: Int) {
        FileUtils.delete(getNovelAudioCachePath(curNovelTaskId, index))
        FileUtils.delete(getNovelSubtitleCachePath(curNovelTaskId, index))
        FileUtils.delete(getNovelSceneTaskInfoPath(curNovelTaskId, index))
        FileUtils.delete(getNovelFinalVideoPath(curNovelTaskId))
    }

    /**
     * Errors are shown as a long toast. GetTaskDetailBlock builds the request and passes the
     * result to sucess.
     */
    fun getTaskDetail(taskId: Int, sucess: (AiTaskDetail) -> Unit) {
        aIApi(null, false, {
            ToastUtils.showLong(it.message)
        }, {}, GetTaskDetailBlock(taskId, sucess))
    }

    /**
     * The request is built by ResetAiNovelScenePicBlock from taskId and the optional prompt, and
     * the result goes to sucess.
     */
    fun resetAiNovelScenePic(
        taskId: Int,
        chinesePrompt: String?,
        sucess: (AiTaskResult) -> Unit
    ) {
        aIApi(null, false, null, {
        }, ResetAiNovelScenePicBlock(taskId, chinesePrompt, sucess))
    }

    /**
     * 保存一个场景的图片到相册
     * @param index Int
     */
    private fun saveScenePicToAlbum(
        curNovelTaskId: Int, index: Int,
        taskList: ArrayList<AiNovelSceneTask>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            getEditorProvider().savaToAlbum(
                getNovelPicCachePath(curNovelTaskId, index), false,
                null
            ) {
                // A result other than 1 is shown as a toast on Main and does not stop the loop.
                if (it != 1) {
                    viewModelScope.launch(Dispatchers.Main) {
                        MyToast.showToast("第" + index + "张保存失败")
                    }
                }
            }
            if (index != taskList.lastIndex) {
                saveScenePic(taskList, curNovelTaskId, index + 1)
            } else {
                withContext(Dispatchers.Main) {
                    loadingEvent.value = event(false)
                    MyToast.showToast("保存完成")
                }
            }
        }
    }

    private fun getEditorProvider(): EditorProvider {
        return editorProviderLazy.value
    }

    /**
     * 构建反向敏感区域
     */
    fun buildInPaintMask(
        rect: RectF, protectSubtitle: Boolean
    ): BackendDeWeightSubmitBean.InPaintMask {
        val model = if (protectSubtitle) "remove_only_ocr" else "remove"
        val area = rect
        val maskPointList = arrayListOf<FloatArray>()

        val leftTop = floatArrayOf(area.left, area.top)
        val rightTop = floatArrayOf(area.right, area.top)
        val rightBottom = floatArrayOf(area.right, area.bottom)
        val leftBottom = floatArrayOf(area.left, area.bottom)
        maskPointList.add(leftTop)
        maskPointList.add(rightTop)
        maskPointList.add(rightBottom)
        maskPointList.add(leftBottom)
        return BackendDeWeightSubmitBean.InPaintMask(
            model = model, points = maskPointList
        )
    }

    /**
     * Returns externalCacheDir/download-video and creates the folder if it is missing.
     */
    private fun getDownloadDir(): File {
        return File(Utils.getApp().externalCacheDir, "download-video").also {
            FileUtils.createOrExistsDir(it)
        }
    }

    /**
     * Uploads the selected video with a token from mainApi. SubmitTaskUploadCallback gets all the
     * dedup options and the callbacks and continues from there. A null token hides loading and
     * stops before any upload.
     */
    fun submitTask(
        needMask: Int?,
        dupMultiOptions: List<String>,
        mirrorDup: Boolean,
        randomTransDup: Boolean,
        protectSubtitle: Boolean,//敏感区域类型
        inPaintTrimArea: Boolean,//摸除敏感区域
        captionStyle: String?,
        dubId: Int?,
        activity: LibActivity<*>,
        failed: (String, String) -> Unit,
    ) {
        val videoPath = curOriginalVideoPath.value
        if (videoPath.isNullOrBlank()) {
            ToastUtils.showLong("请先选择视频")
            return
        }
        loadingEvent.value = event(true)
        mainApi(false, {
            loadingEvent.value = event(false)
        }, null) {
            val uploadToken = it.getUpToken().data
            if (uploadToken == null) {
                loadingEvent.value = event(false)
                return@mainApi
            }
            UploadUtils.upload(videoPath, uploadToken,
                SubmitTaskUploadCallback(
                    this,
                    failed,
                    dupMultiOptions,
                    videoPath,
                    captionStyle,
                    needMask,
                    mirrorDup,
                    randomTransDup,
                    protectSubtitle,
                    inPaintTrimArea,
                    dubId,
                    activity
                )
            )
        }
    }

    /**
     * Submits a novel task through aIApi. SubmitTaskErrorHandler gets fail and sensitiveWords, so
     * risky text ranges can be shown apart from other errors.
     */
    fun submitTask(
        task: AiNovelSubmit,
        success: (Int) -> Unit,
        fail: (String) -> Unit,
        sensitiveWords: (List<RiskRange>) -> Unit
    ) {
        loadingEvent.value = event(true)
        aIApi(null, false, SubmitTaskErrorHandler(fail, sensitiveWords), {
            loadingEvent.value = event(false)
        }, SubmitTaskBlock(task, success))
    }

    /**
     * Shows a link-parsing loading message and hands the link, this model and success to
     * DownloadVideoByLinkBlock. The lambda given to jikeApi hides the loading state.
     */
    fun downloadVideoByLink(
        link: String,
        success: (String) -> Unit
    ) {
        loadingEvent.value = event("解析链接中")
        jikeApi(
            null,
            false,
            { loadingEvent.value = event(false) },
            null,
            DownloadVideoByLinkBlock(link, this, success)
        )

    }

}
