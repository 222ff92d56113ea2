/*
 * Trims a video: the user picks a start and an end (kept between "minTime" and "maxTime" ms apart), and the
 * screen returns the times ("startTrim"/"endTrim", ms) or the path of the trimmed video ("trimVideoPath"),
 * written with FFmpeg; with "noTrimIfNoChanged", an untouched range hands back the video as it is.
 */
package com.calvirix.videotrim

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.common.tools.UriExtUtils
import com.calvirix.editor.utils.MediaUtils
import com.pribevia.haoying.common.ui.LoadingDialogHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class VideoTrimActivity : AppCompatActivity() {

    private lateinit var videoPath: String
    private var duration = 0L
    private var minTime = 0L
    private var maxTime = 0L
    private lateinit var sbStart: SeekBar
    private lateinit var sbEnd: SeekBar
    private lateinit var tvRange: TextView
    private val loadingDialogHolder by lazy { LoadingDialogHolder(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_trim_act_main)
        val uri = Uri.parse(intent.getStringExtra("videoUri") ?: "")
        val dir = File(cacheDir, "video_trim")
        // A string with no scheme is used as a file path, and a file Uri gives its path. Any other
        // scheme goes through UriExtUtils.copyUri2Cache into cacheDir/video_trim. For example,
        // "/sdcard/a.mp4" is used as it stands.
        videoPath = when (uri.scheme) {
            null -> uri.toString()
            "file" -> uri.path.orEmpty()
            else -> UriExtUtils.copyUri2Cache(uri, dir).absolutePath
        }
        duration = MediaUtils.getMediaDuration(videoPath)
        // A duration of 0 or less shows a toast and closes the screen with no result.
        if (duration <= 0) {
            ToastUtils.showLong("不支持的视频格式，请重新选择")
            finish()
            return
        }
        // The bounds are clamped in order, maxTime to the duration and then minTime to maxTime, so
        // minTime <= maxTime <= duration. For example, duration 8000 with extras 10000 and 3000
        // gives maxTime 8000 and minTime 3000.
        maxTime = intent.getLongExtra("maxTime", duration).coerceAtMost(duration)
        minTime = intent.getLongExtra("minTime", 0).coerceAtMost(maxTime)
        sbStart = findViewById(R.id.sb_start)
        sbEnd = findViewById(R.id.sb_end)
        tvRange = findViewById(R.id.tv_range)
        sbStart.max = duration.toInt()
        sbEnd.max = duration.toInt()
        sbEnd.progress = maxTime.toInt()
        sbStart.setOnSeekBarChangeListener(rangeListener)
        sbEnd.setOnSeekBarChangeListener(rangeListener)
        showRange()
        findViewById<View>(R.id.close).onClick { finish() }
        findViewById<View>(R.id.confirm).onClick { confirm() }
    }

    /** Moving one end drags the other along so that the range stays within minTime..maxTime. */
    private val rangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val start = sbStart.progress.toLong()
            val end = sbEnd.progress.toLong()
            if (seekBar == sbStart) {
                // Start moved: the start is capped so that minTime still fits, then the end is
                // pulled into s+minTime..min(s+maxTime, duration). With duration 10000, minTime
                // 2000 and maxTime 5000, dragging the start to 9000 gives s 8000 and end 10000. A
                // start of 1000 with the end at 9000 pulls the end to 6000.
                val s = start.coerceAtMost(duration - minTime)
                sbEnd.progress = end.coerceIn(s + minTime, minOf(s + maxTime, duration)).toInt()
                sbStart.progress = s.toInt()
            } else {
                // End moved: the end is kept at least minTime, and the start is pulled into
                // max(e-maxTime, 0)..e-minTime. With minTime 2000, dragging the end to 1000 gives
                // e 2000 and start 0.
                val e = end.coerceAtLeast(minTime)
                sbStart.progress = start.coerceIn(maxOf(e - maxTime, 0), e - minTime).toInt()
                sbEnd.progress = e.toInt()
            }
            showRange()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private fun showRange() {
        tvRange.text = String.format("%.1fs - %.1fs / %.1fs", sbStart.progress / 1000f, sbEnd.progress / 1000f, duration / 1000f)
    }

    private fun confirm() {
        val start = sbStart.progress.toLong()
        val end = sbEnd.progress.toLong()
        // With onlyInfoResult nothing is cut, and the caller gets only the chosen times in ms.
        if (intent.getBooleanExtra("onlyInfoResult", false)) {
            finishWith(Intent().putExtra("startTrim", start).putExtra("endTrim", end))
            return
        }
        // "Untouched" means start 0 and end at the full duration, so this applies only when
        // maxTime covers the whole video.
        if (intent.getBooleanExtra("noTrimIfNoChanged", false) && start == 0L && end == duration) {
            finishWith(Intent().putExtra("trimVideoPath", videoPath))
            return
        }
        val dir = File(externalCacheDir ?: cacheDir, "video_trim")
        FileUtils.createOrExistsDir(dir)
        val out = File(dir, "trim_${System.currentTimeMillis()}.mp4").absolutePath
        loadingDialogHolder.showProgressDialog(false, "视频裁剪中")
        Schedulers.io().scheduleDirect {
            // -ss before -i seeks the input, -t is the kept length rather than the end, and -y
            // overwrites out. For example, start 1500 and end 6000 give "-ss 1.5 -t 4.5".
            val command = arrayOf("-ss", (start / 1000.0).toString(), "-i", videoPath, "-t", ((end - start) / 1000.0).toString(), "-y", out)
            // Runs on the io thread, and a return value of 0 counts as success.
            val ok = FFmpeg.execute(command) == 0
            AndroidSchedulers.mainThread().scheduleDirect {
                loadingDialogHolder.dismissProgressDialog()
                if (ok) finishWith(Intent().putExtra("trimVideoPath", out)) else ToastUtils.showLong("裁剪失败")
            }
        }
    }

    private fun finishWith(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }
}
