/*
 * Drives an AI video-generation task from text. It fetches and submits material through `aIApi`,
 * turns each text slice of the submit response into speech audio and ASS caption lines, and works
 * out crop, target and scale sizes from the chosen aspect ratio. All files live under a per-task
 * cache directory. `createVideo` runs the speech step on the IO dispatcher, and that step fills
 * `audioTimeHashMap`. The summed durations then set how many material clips `MultiDownloadManager`
 * downloads. Progress and failures reach the UI through `loadingEvent`, and each outcome is
 * reported back through `reportAiDeCompressVideoCreateStatus`.
 */
package com.pribevia.haoying.main.vm

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pribevia.haoying.main.bean.DeCompressVideoMaterial
import com.pribevia.haoying.main.bean.DeCompressVideoSetting
import com.pribevia.haoying.main.bean.DeCompressVideoSubmitResp
import com.pribevia.haoying.main.bean.Frontend
import com.pribevia.haoying.main.bean.NovelAudio
import com.pribevia.haoying.main.bean.SubtitleBean
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.utils.MultiDownloadManager
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.calvirix.architecture.base.event
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.calvirix.common.provider.tts.TTSProvider
import com.calvirix.common.provider.tts.TextData
import com.calvirix.common.tools.MyToast
import com.calvirix.common.tools.SecurityUtil
import com.calvirix.common.ui.BaseViewModel
import com.calvirix.editor.utils.MediaUtils
import com.pribevia.haoying.common.ui.CommonAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.floor

class AiDeCompressVideoModel : BaseViewModel(){
    private val editorProviderLazy = ModuleProviderLazy(EditorProvider::class.java)
    private val editorProvider by editorProviderLazy
    private val ttsProviderLazy = ModuleProviderLazy(TTSProvider::class.java)
    private val ttsProvider by ttsProviderLazy
    var deCompressVideoMaterialList: ArrayList<DeCompressVideoMaterial>? = null
    val voice = MutableLiveData<String>("云希")
    /**
     * Default voice identifier; `createVideo` passes its current value to the speech step, which
     * falls back to the same string when it is empty.
     */
    val voiceName = MutableLiveData<String>("zh-CN-YunxiNeural")
    /**
     * Speed multiplier passed to `textToSpeech`; a null value falls back to 1f.
     */
    val voiceSpeed = MutableLiveData<Float>(1f)

    fun getDeCompressVideoMaterial(pageNum:Int, success: (ArrayList<DeCompressVideoMaterial>) -> Unit) {
        aIApi {
            materialRequest(pageNum, this@AiDeCompressVideoModel, success)
        }
    }

    /**
     * Shows the loading state before the request and clears it in `complete`. Errors surface
     * through `fail` as a title plus the exception message.
     */
    fun submit(text: String, material: DeCompressVideoMaterial, scale: DeCompressVideoSetting, activity: AppCompatActivity, fail: (String, String) -> Unit) {
        loadingEvent.value = true.event()
        aIApi(onError = {
            fail("失败提示", "${it.message}")
        }, onFinally = {
            loadingEvent.value = false.event()
        }) {
            submitRequest(text, material, scale, this@AiDeCompressVideoModel, activity)
        }
    }

    fun reportAiDeCompressVideoCreateStatus(taskId:Long,success:Boolean,logInfo: String) {
        aIApi(onFinally = reportStatusCallback) {
            reportStatusRequest(taskId, success, logInfo)
        }
    }


    /**
     * Crop (`cw`/`ch`), target (`tw`/`th`) and scale (`sw`/`sh`) sizes in pixels, written only by
     * `calculateSize`. They stay 0 until it runs.
     */
    var cw = 0
    var ch = 0
    var tw = 0
    var th = 0
    var sw:Int = 0
    var sh:Int = 0


    /**
     * Per-slice speech duration in milliseconds, keyed by slice index. It is recreated at the
     * start of each speech-generation pass. Caption offsets and the clip count both sum its
     * values.
     */
    var audioTimeHashMap: HashMap<Int, Long>? = null

    /**
     * Uses external cache storage when available, otherwise internal cache; every task path below
     * nests under this root by task id.
     */
    private val decompressCachePath = "${Utils.getApp().externalCacheDir?.absolutePath?:
    Utils.getApp().cacheDir.absolutePath}/decompressCache"

    /**
     * The only path helper that creates its directory. Because it runs for every slice before any
     * audio is written, the audio list file beside it can also be written.
     */
    fun getVoiceAudioCachePath(taskId: Long,index:Int):String {
        FileUtils.createOrExistsDir("${decompressCachePath}/$taskId/audio")
        return "${decompressCachePath}/$taskId/audio/$index.wav"
    }

    fun getVoicedstAudioCachePath(taskId: Long):String {
        return "${decompressCachePath}/$taskId/audio/dst.wav"
    }

    fun getVoiceAudioCachePathList(taskId: Long):String {
        return "${decompressCachePath}/$taskId/audio/audio.txt"
    }

    fun getMaterialCachePath(taskId: Long):String {
        return "${decompressCachePath}/$taskId/videoCache/region"
    }

    fun getCaptionCachePath(taskId: Long):String {
        return "${decompressCachePath}/$taskId/caption/captionCache.ass"
    }

    fun getDeCompressFinalVideoPath(taskId: Long):String {
        return "${decompressCachePath}/${taskId}/finalVideo.mp4"
    }

    /**
     * Example with a 1920x1080 source and a "9:16" setting: rate 0.5625 gives cropW 607, bumped to
     * 608, with cropH 1080. Target becomes 512x910. Because the source is landscape, scaleW is 512
     * and scaleH is 1080*512/1920 = 288.
     */
    fun calculateSize(scale: DeCompressVideoSetting, material: DeCompressVideoMaterial) {
        val w = material.width
        val h = material.height

        // Expects `desc` in "W:H" form with integer parts. Any other shape throws when it is split
        // or parsed.
        val size =  scale.size.desc.split(":")
        val rateW = size[0].toInt()
        val rateH = size[1].toInt()
        var cropW: Int
        var cropH: Int
        if (w > h) { //  横向视频 高度不变
            val rate = (rateW*1f)/(rateH*1f)
            cropW = (rate * h).toInt()
            cropH = h
        } else { //  竖方向视频 宽度不变
            val rate = (rateH*1f )/(rateW*1f)
            cropH = (rate * w).toInt()
            cropW = w
        }
        // Odd crop dimensions are rounded up by one so both end up even.
        if (cropW%2!=0){
            cropW+=1
        }
        if (cropH%2!=0){
            cropH+=1
        }

        //  按画面比例选择目标尺寸
        val rate = (rateW*1f/rateH).toDouble()
        // These defaults are kept as-is for the 3:4 branch. Every other branch overrides one or
        // both of them.
        var targetH = 684
        var targetW = 512
        when {
            // Ratios are compared with a 0.001 tolerance because they come from float division. An
            // unlisted ratio gets the same 910x512 size as 16:9.
            abs(rate - 16.0/9) < 0.001 -> {
                targetH = 512
                targetW = 910
            }
            abs(rate - 9.0/16) < 0.001 -> {
                targetH = 910
            }
            abs(rate - 4.0/3) < 0.001 -> {
                targetW = 684
                targetH = 512
            }
            abs(rate - 3.0/4) < 0.001 -> {
            }
            abs(rate - 1.0) < 0.001 -> {
                targetH = 512
            }
            else -> {
                targetH = 512
                targetW = 910
            }
        }

        //  按原视频比例缩放到目标尺寸
        val scaleW: Int
        val scaleH: Int
        // Keeps the source aspect ratio: landscape sources fix the width to targetW, others fix
        // the height to targetH, and the other side is scaled by integer truncation.
        if (w > h) {
            scaleH = (h * targetW * 1f / w).toInt()
            scaleW = targetW
        } else {
            scaleW = (w * targetH * 1f / h).toInt()
            scaleH = targetH
        }

        cw = cropW
        ch = cropH
        tw = targetW
        th = targetH
        sw = scaleW
        sh = scaleH
    }


    @Throws(Exception::class)
    fun genenrateVoicesAndCaptions(activity: Activity, submitResp: DeCompressVideoSubmitResp): Boolean {
        audioTimeHashMap = hashMapOf<Int, Long>()
        submitResp.slices?.forEachIndexed { index, s ->
            val audioCachePath = getVoiceAudioCachePath(submitResp.id,index)
            val captionCachePath = getCaptionCachePath(submitResp.id)
            if (!FileUtils.isFileExists(audioCachePath)) {
                val ttsmodel = ttsProvider.createAudio(activity, s)


                val audio = GsonUtils.fromJson(ttsmodel, NovelAudio::class.java)
                audio.data?.let { base64Code ->
                    if (!decoderBase64File(base64Code, audioCachePath)) {
                        showLogToast(submitResp.id,false, "第${index}段音频保存失败", true)
                        return false
                    }else{
                        MultiDownloadManager.writeMaterialData(getVoiceAudioCachePathList(submitResp.id),audioCachePath)
                    }
                }

                audio.addition?.frontend?.let {
                    val frontend = GsonUtils.fromJson(it, Frontend::class.java)
                    // Only the first slice starts a new caption file; later slices append with an
                    // offset taken from the durations already recorded.
                    if (!createCaptionFile(frontend.words,
                                    captionCachePath, index != 0)) {
                        showLogToast(submitResp.id,false, "第${index}段字幕保存失败", true)
                        return false
                    }
                }

                // The duration is recorded only after the caption is written. `createCaptionFile`
                // therefore sums the earlier slices only, never the current one.
                audioTimeHashMap!![index] = audio.addition!!.duration!!.toLong()
            } else {
                audioTimeHashMap!![index] = MediaUtils.getMediaDuration(audioCachePath)
            }
        }
        return true
    }

    /**
     * Same flow as the base64 path, but `textToSpeech` writes the audio to `audioCachePath`
     * itself. A null result, a missing audio file or missing or failed captions each report the
     * failure with a 1-based slice number and return false.
     */
    suspend fun genenrateVoicesAndCaptionsMicro(activity: Activity,voiceName:String, submitResp: DeCompressVideoSubmitResp): Boolean {
        audioTimeHashMap = hashMapOf<Int, Long>()
        submitResp.slices?.forEachIndexed { index, s ->
            val audioCachePath = getVoiceAudioCachePath(submitResp.id,index)
            val captionCachePath = getCaptionCachePath(submitResp.id)
            if (!FileUtils.isFileExists(audioCachePath)) {
                val textData = ttsProvider.textToSpeech(speechRate = voiceSpeed.value ?: 1f , voiceActor = if (voiceName.isEmpty()) "zh-CN-YunxiNeural" else voiceName,
                        content = s, audioFilePath = audioCachePath)
                if (textData == null) {
                    showLogToast(submitResp.id,false, "第${index + 1}段音频识别失败", true)
                    return false
                }
                // Checks the path returned in `textData`. The list file records `audioCachePath`,
                // so the two are assumed to be the same file.
                if (!FileUtils.isFileExists(textData.audio)) {
                    showLogToast(submitResp.id,false, "第${index + 1}段音频保存失败", true)
                    return false
                }else{
                    MultiDownloadManager.writeMaterialData(getVoiceAudioCachePathList(submitResp.id),audioCachePath)
                }
                val frontend = textData.frontend
                if (frontend==null||!createCaptionFile(
                                frontend,
                                captionCachePath, index != 0
                        )
                ) {
                    showLogToast(submitResp.id,false, "第${index + 1}段字幕保存失败", true)
                    return false
                }

                audioTimeHashMap!![index] = textData.duration
            } else {
                audioTimeHashMap!![index] = MediaUtils.getMediaDuration(audioCachePath)
            }
        }

        return true
    }


    @Throws(Exception::class)
    fun decoderBase64File(base64Code: String, targetPath: String): Boolean {
        val buffer = SecurityUtil.base64Decode(base64Code)
        return FileIOUtils.writeFileFromBytesByStream(targetPath, buffer)
    }

    /**
     * Builds an ASS-style timestamp with hundredths truncated, not rounded. For example, 3725.678
     * seconds gives hour 1, minute 2 (125/60) and second 5, with the fraction about 67, so the
     * result is "01:02:05.67".
     */
    fun formatTimeFromSeconds(seconds: Float): String {
        val hour = floor(seconds.toDouble()).toInt() / 3600
        val minute = floor(seconds.toDouble()).toInt() % 3600 / 60
        val second1 = floor(seconds.toDouble()).toInt() % 60
        val mm = ((seconds - floor(seconds.toDouble()).toInt()) * 100).toInt()
        return String.format("%02d:%02d:%02d.%02d", hour, minute, second1, mm)
    }

    /**
     * Groups words ten at a time into one subtitle event. Each event spans from its first word's
     * start to its last word's end, shifted by the offset, and a final short group is still
     * emitted. An empty word list writes no events. When `append` is false it writes only the
     * header, replacing any existing file.
     */
    fun createCaptionFile(wordsList: ArrayList<TextData>, filePath: String, append: Boolean): Boolean {
        var timeOffset = 0L
        if (append) {
            // With append true this requires `audioTimeHashMap` to be non-null. Summing all
            // entries gives the end time of the audio already generated, in milliseconds.
            for (entry in audioTimeHashMap!!.entries) {
                timeOffset += entry.value
            }
        }
        // Converts the millisecond offset to seconds to match the word times. For example, earlier
        // durations of 3200 and 4100 ms shift this slice by 7.3 s.
        val arr = timeOffset * 1f/ 1000
        val list = ArrayList<SubtitleBean>()

        var content = ""
        var startTime = ""
        var endTime: String
        var sentence = ""
        for ((index, word) in wordsList.withIndex()) {
            val groupIndex = index % 10
            if (groupIndex == 0) {
                startTime = formatTimeFromSeconds(word.start_time + arr)
                sentence = ""
            }
            sentence += word.word
            endTime = formatTimeFromSeconds(word.end_time + arr)
            if (index == wordsList.lastIndex || groupIndex == 9) {
                list.add(SubtitleBean(sentence, startTime, endTime))
            }
        }

        if (!append) {
            // ASS script header with one Default style and the Events format line. The Dialogue
            // lines below must follow its ten-field order.
            content = "[Script Info]\n" +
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
        }

        for (subtitleBean in list) {
            content += "Dialogue: 0," + subtitleBean.start_time + "," + subtitleBean.end_time + ",Default,,0,0,0,," + subtitleBean.words + "\n"
        }

        return FileIOUtils.writeFileFromString(filePath, content, append)
    }

    /**
     * The task id is the current time in milliseconds, so each call gets a fresh cache folder.
     * Speech generation, the clip count and the download all run sequentially on the IO
     * dispatcher.
     */
    fun createVideo(submitResp: DeCompressVideoSubmitResp, activity: AppCompatActivity, scale: DeCompressVideoSetting, material: DeCompressVideoMaterial) {
        val taskId = System.currentTimeMillis()
        updateLogToast("正在生成素材请稍等，\n请不要锁屏或切后台等操作")
        viewModelScope.launch(Dispatchers.IO) {
            if(FileUtils.isFileExists(getDeCompressFinalVideoPath(taskId))){
                ToastUtils.showShort("保存成功")
            }else{
                updateLogToast("正在生成语音素材，\n请不要锁屏或切后台等操作")
                if (genenrateVoicesAndCaptionsMicro(activity,voiceName.value?:"",submitResp)) {
                    updateLogToast("正在下载视频素材，\n请不要锁屏或切后台等操作")
                    // Only reached after speech generation succeeded, which always leaves the map
                    // non-null.
                    audioTimeHashMap!!.let {
                        var allTime:Long = 0
                        it.entries.forEach {
                            allTime+=it.value
                        }
                        //  每2秒一个素材片段
                        var requestTime =  if (allTime%2000>0) allTime/2000+1 else allTime/2000
                        MultiDownloadManager(requestTime.toInt(),material,submitResp, DownloadCallback(this@AiDeCompressVideoModel,submitResp,activity,scale,material)).download()
                    }
                }
            }

        }
    }

    /**
     * Runs on Main because it sets LiveData. It always clears the loading state and reports the
     * status, while `showToast` controls only the toast.
     */
    private fun showLogToast(curNovelTaskId: Long,success:Boolean,log: String, showToast: Boolean = true) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingEvent.value = false.event()
            if (showToast) {
                MyToast.showToast(log)
            }
            reportAiDeCompressVideoCreateStatus(curNovelTaskId,success ,log)
        }
    }

    /**
     * Replaces the boolean loading value with a message event, so the observer receives the
     * progress text itself.
     */
    private fun updateLogToast( log: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingEvent.value = log.event()
        }
    }

    /**
     * Code 1 means success: the success is reported without a toast and the dialog is shown
     * instead. Any other code reports failure and shows the failure toast.
     */
    fun workfinish(code:Int,id:Long,act:AppCompatActivity) {
        var failreason = "视频保存失败"
        if (code == 1) {
            failreason = "视频保存成功,请前往相册查看"
        }
        showLogToast(id,code==1,failreason, code != 1)
        if (code == 1) {
            CommonAlertDialog.show(act.supportFragmentManager, workfinishDialog(failreason,act))
        }
    }
}
