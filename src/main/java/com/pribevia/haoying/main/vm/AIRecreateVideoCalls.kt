/*
 * The callbacks and requests that AIRecreateVideoModel hands its steps to: a scene clip that
 * failed, the joined video's outcome, the novel task's requests, the video upload for
 * de-duplication and the download of a video by its shared link.
 */
package com.pribevia.haoying.main.vm

import android.graphics.RectF
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.base.LibActivity
import com.calvirix.architecture.base.event
import com.calvirix.architecture.network.JsonBody
import com.calvirix.link_download.JikeApi
import com.calvirix.link_download.downloadVideoByLink
import com.google.gson.reflect.TypeToken
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.main.bean.AiNovelSubmit
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.AiTaskResult
import com.pribevia.haoying.main.bean.BackendDeWeightSubmitBean
import com.pribevia.haoying.main.bean.RiskRange
import com.pribevia.haoying.main.net.AIApi
import com.pribevia.haoying.main.net.AIApiCall
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.toJsonBody
import com.pribevia.haoying.main.utils.UploadUtils

/** 单段视频生成失败 */
class CreateSubVideoCallback(
    private val index: Int,
    private val model: AIRecreateVideoModel,
    private val curNovelTaskId: Int
) : () -> Unit {
    /**
     * Shows index as given in the model's log toast for this task, e.g. index 2 gives "第2段视频生成失败".
     * The false flags it as a failure.
     */
    override fun invoke() = model.showLogToast(curNovelTaskId, false, "第" + index + "段视频生成失败")
}

/** 合并成功后保存到相册 */
class MergeSubVideoSuccess(private val model: AIRecreateVideoModel, private val curNovelTaskId: Int) : () -> Unit {
    /**
     * Hands only the task id to the model, which saves that task's joined video.
     */
    override fun invoke() = model.saveNovelVideoToAlbum(curNovelTaskId)
}

/**
 * Reports the join failure for the task through the same log toast, with false as for a failed
 * clip.
 */
class MergeSubVideoFailure(private val model: AIRecreateVideoModel, private val curNovelTaskId: Int) : () -> Unit {
    override fun invoke() = model.showLogToast(curNovelTaskId, false, "视频合并失败")
}

/**
 * Loads one novel task's detail. The callback runs only when the request succeeded and carried
 * data; otherwise the server's message is toasted.
 */
class GetTaskDetailBlock(private val taskId: Int, private val sucess: (AiTaskDetail) -> Unit) : AIApiCall {
    override suspend fun call(api: AIApi) {
        val bean = api.getAiNovelDetail(taskId)
        val data = bean.data
        if (bean.isSucess && data != null) sucess(data) else ToastUtils.showShort(bean.msg)
    }
}

/**
 * Asks for one scene picture of the task to be drawn again. A null chinesePrompt leaves that key
 * out of the body instead of sending null.
 */
class ResetAiNovelScenePicBlock(
    private val taskId: Int,
    private val chinesePrompt: String?,
    private val sucess: (AiTaskResult) -> Unit
) : AIApiCall {
    override suspend fun call(api: AIApi) {
        val bean = api.resetAiNovelScenePic(JsonBody().also {
            it.putParam("id", taskId)
            chinesePrompt?.let { prompt -> it.putParam("chinesePrompt", prompt) }
        })
        val data = bean.data
        if (bean.isSucess && data != null) sucess(data) else ToastUtils.showShort(bean.msg)
    }
}

/**
 * Creates a novel task from the submit bean and passes on the new id. A success without an id is
 * handled like a failure and only toasts the message.
 */
class SubmitTaskBlock(private val task: AiNovelSubmit, private val success: (Int) -> Unit) : AIApiCall {
    override suspend fun call(api: AIApi) {
        val bean = api.aiNovelCreate(task.toJsonBody())
        val id = bean.data?.id
        if (bean.isSucess && id != null) success(id) else ToastUtils.showShort(bean.msg)
    }
}

/**
 * A refusal that lists risky spans of the text goes to sensitiveWords, any other error to fail.
 */
class SubmitTaskErrorHandler(
    private val fail: (String) -> Unit,
    private val sensitiveWords: (List<RiskRange>) -> Unit
) : (Throwable) -> Unit {
    /**
     * Only an HttpException whose body data is a non-empty list counts as a sensitive-word
     * refusal. That list is turned to JSON and back to make its loosely typed entries into
     * RiskRange objects. Anything else, including an empty list, goes to fail with the message or
     * "".
     */
    override fun invoke(e: Throwable) {
        val data = (e as? HttpException)?.baseBean?.data
        if (data is List<*> && data.isNotEmpty()) {
            sensitiveWords(GsonUtils.fromJson(GsonUtils.toJson(data), object : TypeToken<List<RiskRange>>() {}.type))
        } else {
            fail(e.message ?: "")
        }
    }
}

/**
 * After the upload, submits the de-duplication task with the uploaded video and the options.
 */
class SubmitTaskUploadCallback(
    private val model: AIRecreateVideoModel,
    private val failed: (String, String) -> Unit,
    private val dupMultiOptions: List<String>,
    private val videoPath: String,
    private val captionStyle: String?,
    private val needMask: Int?,
    private val mirrorDup: Boolean,
    private val randomTransDup: Boolean,
    private val protectSubtitle: Boolean,
    private val inPaintTrimArea: Boolean,
    private val dubId: Int?,
    private val activity: LibActivity<*>,
) : UploadUtils.UploadCallback {
    override fun onSuccess(url: String) {
        // The mask is built only when the trim area is to be inpainted. The RectF copy constructor
        // gives the builder its own rectangle instead of the model's.
        val mask = if (inPaintTrimArea) model.buildInPaintMask(RectF(model.selectedDeSubtitleArea), protectSubtitle) else null
        val bean = BackendDeWeightSubmitBean(url, dupMultiOptions, mirrorDup, randomTransDup, needMask, captionStyle, dubId, mask)
        // A thrown error and an unsuccessful response both end in failed with "提交失败". onFinally
        // clears the loading state in every case.
        aIApi(onError = { failed("提交失败", "${it.message}") }, onFinally = { model.loadingEvent.value = event(false) }) {
            val resp = submitDeWeightTask(bean.toJsonBody())
            if (resp.isSucess) ToastUtils.showLong("提交成功") else failed("提交失败", resp.msg)
        }
    }

    override fun onFailure(msg: String) {
        // postValue is used because the upload callback arrives on the HTTP client's worker
        // thread, not the main thread.
        model.loadingEvent.postValue(event(false))
        // The video path is put before the message so the failure names the file.
        failed("上传失败", "$videoPath: $msg")
    }
}

/**
 * Resolves the link and downloads its video (the link download module), showing the model's
 * loading state meanwhile; success gets the local file.
 */
class DownloadVideoByLinkBlock(
    private val link: String,
    private val model: AIRecreateVideoModel,
    private val success: (String) -> Unit
) : suspend (JikeApi) -> Unit {
    override suspend fun invoke(api: JikeApi) {
        // The progress lambda shows loading with msg while show is true and clears it when show is
        // false. success is handed straight to the download.
        api.downloadVideoByLink(link, { show, msg ->
            model.loadingEvent.value = if (show) event(msg) else event(false)
        }, success)
    }
}
