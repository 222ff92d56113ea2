/*
 * The requests and callbacks of AiDeCompressVideoModel: the material list, the submit of a text
 * (which starts the video), the report of the outcome, and the last step once the material clips
 * are in: clips cut to the chosen size, the speech under them and the captions burnt in, saved to
 * the album.
 */
package com.pribevia.haoying.main.vm

import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.pribevia.haoying.common.ui.CommonAlertDialog
import com.pribevia.haoying.main.bean.DeCompressVideoMaterial
import com.pribevia.haoying.main.bean.DeCompressVideoSetting
import com.pribevia.haoying.main.bean.DeCompressVideoSubmitResp
import com.pribevia.haoying.main.net.AIApi
import com.pribevia.haoying.main.utils.MultiDownloadManager

suspend fun AIApi.materialRequest(
    pageNum: Int,
    model: AiDeCompressVideoModel,
    success: (ArrayList<DeCompressVideoMaterial>) -> Unit
) {
    val list = getDeCompressVideoMaterial(pageNum, 20).data?.list ?: arrayListOf()
    model.deCompressVideoMaterialList = list
    success(list)
}

/**
 * Sends the text, the material and the picked size; the answer's slices start the video.
 */
suspend fun AIApi.submitRequest(
    text: String,
    material: DeCompressVideoMaterial,
    scale: DeCompressVideoSetting,
    model: AiDeCompressVideoModel,
    activity: AppCompatActivity
) {
    val bean = submitDeCompressVideo(JsonBody().also {
        it.putParam("text", text)
        it.putParam("materialId", material.id ?: 0L)
        it.putParam("size", scale.size.desc)
        it.putParam("showCaption", scale.showCaption)
    })
    val data = bean.data
    if (bean.isSucess && data != null) {
        model.createVideo(data, activity, scale, material)
    } else {
        ToastUtils.showShort(bean.msg)
    }
}

suspend fun AIApi.reportStatusRequest(taskId: Long, success: Boolean, logInfo: String) {
    reportDeCompressVideoStatus(JsonBody().also {
        it.putParam("taskId", taskId)
        it.putParam("isSucess", if (success) 1 else 0)
        it.putParam("logInfo", logInfo)
    })
}

/** 上报结束后无需处理 */
val reportStatusCallback: () -> Unit = {}

fun workfinishDialog(msg: String, act: AppCompatActivity): CommonAlertDialog.() -> Unit = {
    setMsg(msg)
    setConfirm("确定") {}
}

/**
 * Once the clips are downloaded: joins them, crops them to the picked size (at most the clip) with
 * the clip fitted in the middle, lays the speech under them, burns the captions in when the setting shows them,
 * saves the video to the album and hands the outcome to workfinish.
 */
class DownloadCallback(
    private val model: AiDeCompressVideoModel,
    private val submitResp: DeCompressVideoSubmitResp,
    private val activity: AppCompatActivity,
    private val scale: DeCompressVideoSetting,
    private val material: DeCompressVideoMaterial,
) : MultiDownloadManager.Callback {
    private val editorProvider by ModuleProviderLazy(EditorProvider::class.java)

    override fun targetPath(index: Int) = model.getMaterialCachePath(submitResp.id) + index + ".mp4"

    override fun onSuccess(files: List<String>) {
        val id = submitResp.id
        val clipList = model.getMaterialCachePath(id) + ".txt"
        files.forEach { MultiDownloadManager.writeMaterialData(clipList, it) }
        model.calculateSize(scale, material)
        val audio = model.getVoicedstAudioCachePath(id)
        val allTime = (model.audioTimeHashMap?.values?.sum() ?: 0L) / 1000f
        var filter = "[0:v]crop='min(iw,${model.cw})':'min(ih,${model.ch})',scale=${model.tw}:${model.th},setsar=1[bg];" +
                "[0:v]scale=${model.sw}:${model.sh}[fg];[bg][fg]overlay=(W-w)/2:(H-h)/2"
        if (scale.showCaption) filter += ",subtitles=" + model.getCaptionCachePath(id)
        val out = model.getDeCompressFinalVideoPath(id)
        val ok = FFmpeg.execute(arrayOf("-y", "-f", "concat", "-safe", "0", "-i", model.getVoiceAudioCachePathList(id), audio)) == 0 &&
                FFmpeg.execute(arrayOf("-y", "-f", "concat", "-safe", "0", "-i", clipList, "-i", audio,
                    "-filter_complex", filter, "-map", "1:a", "-t", "$allTime",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", out)) == 0
        activity.runOnUiThread {
            if (ok) {
                editorProvider.savaToAlbum(out, true, null) { model.workfinish(it, id, activity) }
            } else {
                model.workfinish(0, id, activity)
            }
        }
    }

    override fun onFailure() {
        activity.runOnUiThread { model.workfinish(0, submitResp.id, activity) }
    }
}
