/*
 * Routes a video commentary task by its server status: it polls the task until it leaves the
 * waiting states, then opens the matching editor, prepares files on disk, or gives up. Status 4
 * writes the original role captions and opens RoleChatEditActivity, and status 8 opens
 * EditCommentaryActivity directly. Status 7 runs a chain that ends in EditCommentaryActivity:
 * saveCommentary writes commentary.json, extractBackgroundVoice makes background.mp3,
 * loadCaptionsAndEdit reads commentary.json back, and convertCaptionsToVoice writes numbered voice
 * files. Every failure path shows a toast and finishes the activity, so callers stop as soon as a
 * step returns.
 */
package com.calvirix.video_commentary.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.common.bean.TaskHistoryType
import com.pribevia.haoying.common.provider.main.MainProvider
import com.calvirix.common.provider.tts.TTSProvider
import com.pribevia.haoying.common.ui.LoadingDialogHolder
import com.calvirix.video_commentary.bean.CommentaryCaption
import com.calvirix.video_commentary.bean.EditProperty
import com.calvirix.video_commentary.bean.ResponseTaskDetail
import com.calvirix.video_commentary.net.aIApi
import com.calvirix.video_commentary.utils.FileManager
import com.calvirix.video_commentary.utils.MediaUtils
import com.calvirix.video_commentary.utils.voice.VoiceUtils
import com.meicam.sdk.NvsStreamingContext
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 讲解视频入口页面
 */
class CommentaryEntranceActivity : AppCompatActivity() {

    /**
     * Resolved lazily through ModuleProviderLazy and only used inside convertCaptionsToVoice, to
     * turn each caption into an audio file.
     */
    val ttsProvider by ModuleProviderLazy(TTSProvider::class.java)

    val mainProvider by ModuleProviderLazy(MainProvider::class.java)

    /**
     * The dialog holder is created on first use, and every stage reuses it by changing the
     * progress text rather than opening a new dialog.
     */
    private val loadingDialogHolder by lazy {
        LoadingDialogHolder(this, this)
    }

    companion object {
        /**
         * The same key is read from the starting intent and written into the intents that open the
         * editor screens, so the next screen gets the same task id.
         */
        const val ARG_STR_TASK_ID = "taskId"

        /**
         * Upper bound on polls while the task is in status 5 or 6; at about one second per poll
         * this is roughly ten seconds before the user is sent to the task center.
         */
        const val MAX_WAIT_COUNT = 10
    }

    // 等待次数
    var waitCount = 0

    /**
     * A missing extra and a blank one are treated differently: null is an error and closes the
     * page, while an empty string means no task exists yet and opens the config screen to create
     * one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val taskId = intent.getStringExtra(ARG_STR_TASK_ID)
        if (taskId == null) {
            ToastUtils.showLong("任务id不存在")
            finish()
            return
        }

        if (taskId.isBlank()) {
            // 从当前入口进入：任务不存在时进行任务建立
            this.startActivity(Intent(this, CommentaryConfigActivity::class.java))
            this.finish()
            return
        }
        // 创建任务：进入页面，后台等待直到云端处理完毕
        loadingDialogHolder.showProgressDialog(false, "请稍等...")
        waitTaskComplete(taskId)
    }

    /**
     * Each call makes one request and acts on the returned status; the waiting branch calls this
     * method again, so polling is a chain of calls that share the waitCount field. The delay call
     * shows that the block runs as a coroutine.
     */
    internal fun waitTaskComplete(taskId: String) {
        aIApi {
            val taskDetail = getTaskDetail(taskId).data
            if (taskDetail == null) {
                ToastUtils.showLong("数据请求失败，请检查您的网络连接")
                finish()
                return@aIApi
            }
            if (taskDetail.status == 4) {
                // The role captions are checked before the video because an empty list cannot be
                // edited, even when the video is fine.
                if (taskDetail.oriRoleCaption.isEmpty()) {
                    ToastUtils.showLong("字幕为空，不能继续处理")
                    finish()
                    return@aIApi
                }

                // isTaskVideoReady has already shown a toast and finished the activity when it
                // returns false, so this branch only needs to return.
                if (!isTaskVideoReady(taskId)) {
                    return@aIApi
                }
                val captionsContent = Gson().toJson(taskDetail.oriRoleCaption)
                FileManager.getTaskCaptionFile(taskId).writeText(captionsContent)
                val intent = Intent(this@CommentaryEntranceActivity, RoleChatEditActivity::class.java)
                intent.putExtra(ARG_STR_TASK_ID, taskId)
                this@CommentaryEntranceActivity.startActivity(intent)
                this@CommentaryEntranceActivity.finish()
                return@aIApi
            }

            if (taskDetail.status == 5
                || taskDetail.status == 6
            ) {
                // 待处理或处理中
                if (taskDetail.status == 5) {
                    loadingDialogHolder.showProgressDialog(false, "待解说处理")
                } else {
                    loadingDialogHolder.showProgressDialog(false, "正在处理解说")
                }

                delay(1000)

                // Worked example: waitCount starts at 0, and after the tenth waiting response it
                // becomes 10, which fails the check below, so the task center opens after ten
                // waiting polls.
                waitCount += 1

                if (waitCount < MAX_WAIT_COUNT) {
                    this@CommentaryEntranceActivity.waitTaskComplete(taskId)
                } else {
                    mainProvider.toTaskCenter(TaskHistoryType.VIDEO_COMMENTARY.value)
                    finish()
                }
                return@aIApi
            }

            if (taskDetail.status == 7) {
                // saveCommentary must run first, because loadCaptionsAndEdit later reads the
                // commentary.json file that it writes.
                saveCommentary(taskDetail)
                if (taskDetail.jieshuoCaption?.captions.isNullOrEmpty()) {
                    return@aIApi
                }
                this@CommentaryEntranceActivity.extractBackgroundVoice(taskId)
                return@aIApi
            }

            if (taskDetail.status == 8) {
                if (!isTaskVideoReady(taskId)) {
                    return@aIApi
                }
                val intent = Intent(this@CommentaryEntranceActivity, EditCommentaryActivity::class.java)
                intent.putExtra(ARG_STR_TASK_ID, taskId)
                this@CommentaryEntranceActivity.startActivity(intent)
                this@CommentaryEntranceActivity.finish()
                return@aIApi
            }

            // 其它状态，终止
            ToastUtils.showLong("处理失败")
            finish()
        }
    }

    /**
     * 确认本地视频资源正常
     */
    internal fun isTaskVideoReady(taskId: String): Boolean {
        // The video must exist on disk, and the Meishe SDK must also be able to read media info
        // from it, because a file that is present but unreadable is handled the same as a missing
        // one.
        val videoFile = FileManager.getTaskVideoFile(taskId)
        if (!videoFile.exists()) {
            ToastUtils.showLong("资源丢失，请重新制作")
            finish()
            return false
        }
        if (NvsStreamingContext.getAVInfoFromFile(videoFile.absolutePath, 0) == null) {
            ToastUtils.showLong("资源丢失，请重新制作")
            finish()
            return false
        }
        return true
    }

    internal fun saveCommentary(taskDetail: ResponseTaskDetail) {
        LogUtils.d("保存解说")
        // The check covers both a null jieshuoCaption and a null or empty caption list, since the
        // safe call gives null for either.
        if (taskDetail.jieshuoCaption?.captions.isNullOrEmpty()) {
            ToastUtils.showLong("解说数据异常")
            finish()
            return
        }
        val captionsStr = GsonUtils.toJson(taskDetail.jieshuoCaption?.captions)
        // The file name must match the one read back in loadCaptionsAndEdit.
        val captionFile = File(FileManager.getTaskDir(taskDetail.id), "commentary.json")
        captionFile.writeText(captionsStr)
    }

    /**
     * 从视频中提取背景音
     */
    internal fun extractBackgroundVoice(taskId: String) {
        LogUtils.d("分离背景音")
        loadingDialogHolder.showProgressDialog(false, "提取背景音")
        val taskDir = FileManager.getTaskDir(taskId)
        val backgroundVoiceFile = File(taskDir, "background.mp3")
        // A background track left by an earlier run is reused, so the extraction and the remote
        // split are skipped when the page is reopened for the same task.
        if (backgroundVoiceFile.exists()) {
            loadCaptionsAndEdit(taskId)
            return
        }
        val taskVideoFile = FileManager.getTaskVideoFile(taskId)
        // 从视频中提取音频
        val audioFromVideoFile = File(
            FileManager.getTempCacheDir(),
            "audio-from-video-${System.currentTimeMillis()}.mp3"
        )
        val res = MediaUtils.extractAudioByVideo(
            taskVideoFile.absolutePath,
            audioFromVideoFile.absolutePath
        )
        if (!res) {
            ToastUtils.showLong("音频提取失败")
            finish()
            return
        }

        // 通过字节跳动接口分离背景音
        VoiceUtils.splitAudioByBytedance(true, audioFromVideoFile.absolutePath) {
            if (it == null) {
                finish()
            } else {
                FileUtils.copy(it, backgroundVoiceFile.absolutePath)
                loadCaptionsAndEdit(taskId)
            }
        }
    }

    /**
     * 请求音频生成
     */
    private fun loadCaptionsAndEdit(taskId: String) {
        LogUtils.d("解说转音频")
        loadingDialogHolder.showProgressDialog(false, "解析音频")
        // 字幕转音频
        val commentaryCaptionsFile = File(FileManager.getTaskDir(taskId), "commentary.json")
        // A missing file or bad JSON both end up as null through runCatching, so one check covers
        // both cases.
        val commentaryCaptions: MutableList<CommentaryCaption>? = runCatching {
            Gson().fromJson<MutableList<CommentaryCaption>>(
                commentaryCaptionsFile.readText(),
                object : TypeToken<MutableList<CommentaryCaption>>() {}.type
            )
        }.getOrNull()
        if (commentaryCaptions == null) {
            ToastUtils.showLong("字幕数据丢失")
            finish()
            return
        }
        // Caption order is kept, so the caption at list position i becomes voice file i + 1 in
        // convertCaptionsToVoice.
        val captions = commentaryCaptions.map { it.content }
        convertCaptionsToVoice(taskId, captions) {
            if (!it) {
                finish()
                return@convertCaptionsToVoice
            }
            // The video is checked again here, just before opening the editor.
            if (this.isTaskVideoReady(taskId)) {
                // 跳转
                val intent = Intent(this@CommentaryEntranceActivity, EditCommentaryActivity::class.java)
                intent.putExtra(ARG_STR_TASK_ID, taskId)
                this@CommentaryEntranceActivity.startActivity(intent)
                this@CommentaryEntranceActivity.finish()
            }
        }
    }

    private fun convertCaptionsToVoice(
        taskId: String,
        captionList: List<String>,
        callback: (Boolean) -> Unit
    ) {
        val taskDir = FileManager.getTaskDir(taskId)
        val taskEditVoiceConfigFile = FileManager.getTaskConfigFile(taskId)
        // 获取字幕转音频时的音色
        val editVoiceProperty: EditProperty? = runCatching {
            Gson().fromJson(
                taskEditVoiceConfigFile.readText(),
                EditProperty::class.java
            )
        }.getOrNull()
        if (editVoiceProperty == null) {
            ToastUtils.showLong("配置丢失")
            callback.invoke(false)
            return
        }
        lifecycleScope.launch {
            var isConvertSuccess = true
            for ((index, caption) in captionList.withIndex()) {
                val voiceIndex = index + 1
                val audioFile = File(taskDir, "${voiceIndex}.mp3")
                // Existing numbered files are skipped, so a rerun only generates the missing ones:
                // with three captions and 1.mp3 and 2.mp3 present, only the third caption is sent
                // to TTS.
                if (!audioFile.exists()) {
                    // Speech is written to a temp file and moved to the task folder only after
                    // textToSpeech returns a path, so a failed call never leaves a file under the
                    // numbered name that the check above would then skip.
                    val tempVoiceFile = File(
                        FileManager.getTempCacheDir().absolutePath,
                        "video-commentary-$taskId-$voiceIndex.mp3"
                    )
                    // 转音频
                    val audioFilePath = ttsProvider.textToSpeech(
                        voiceActor = editVoiceProperty.voiceActorId,
                        content = caption,
                        audioFilePath = tempVoiceFile.absolutePath
                    )
                    if (audioFilePath == null) {
                        isConvertSuccess = false
                        // The loop stops at the first failure; files already made stay on disk and
                        // are reused on the next attempt.
                        break
                    }
                    FileUtils.move(tempVoiceFile, audioFile)
                }
            }
            if (!isConvertSuccess) {
                ToastUtils.showLong("音频解析失败")
                callback(false)
                return@launch
            }
            callback(true)
        }
    }
}
