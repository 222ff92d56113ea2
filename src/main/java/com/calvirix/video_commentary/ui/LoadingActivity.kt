/*
 * Prepares the source video before a task: blurs the subtitle area (blurArea, fractions of the picture) and applies
 * the de-duplication mode (duplicateTypeId: mirror, zoom) with ffmpeg, then hands back the new file as "path".
 */
package com.calvirix.video_commentary.ui

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFmpeg
import com.calvirix.video_commentary.utils.FileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class LoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        // Without a path nothing is processed, and finish leaves the default RESULT_CANCELED.
        val filePath = intent.getStringExtra("filePath") ?: return finish()
        val blurArea: RectF? = intent.getParcelableExtra("blurArea")
        val filters = ArrayList<String>()
        var last = "0:v"
        if (blurArea != null) {
            // With blurArea (0, 0.75, 1, 1) on a 1280x720 picture, this crops 1280x180 at (0, 540)
            // and blurs it. The next filter overlays it at the same spot on the original.
            filters += "[0:v]crop=iw*${blurArea.width()}:ih*${blurArea.height()}:iw*${blurArea.left}:ih*${blurArea.top},boxblur=10[b]"
            filters += "[0:v][b]overlay=W*${blurArea.left}:H*${blurArea.top}[blur]"
            last = "blur"
        }
        // For zoom, a 1280x720 picture is scaled to 1344x756 and then cropped at the centre back
        // to 1280x720. Any other mode, or none, adds no filter.
        when (intent.getStringExtra("duplicateTypeId")) {
            "mirror" -> filters += "[$last]hflip[dup]"
            "zoom" -> filters += "[$last]scale=trunc(iw*1.05/2)*2:-2,crop=trunc(iw/1.05/2)*2:trunc(ih/1.05/2)*2[dup]"
        }
        // The mode filter is present only when the list has grown past the blur's two entries;
        // only then is the output taken from dup.
        if (filters.size > (if (blurArea != null) 2 else 0)) last = "dup"
        val out = File(FileManager.getTempCacheDir(), "video-commentary-${System.currentTimeMillis()}.mp4").absolutePath
        Schedulers.io().scheduleDirect {
            // Without filters, the streams are copied as they are. Otherwise the filtered video is
            // mapped, plus the audio when the source has any, since '0:a?' is optional.
            val cmd = if (filters.isEmpty()) arrayOf("-i", filePath, "-c", "copy", "-y", out)
            else arrayOf("-i", filePath, "-filter_complex", filters.joinToString(";"), "-map", "[$last]", "-map", "0:a?", "-y", out)
            // Exit code 0 means success; on failure no result is set.
            val ok = FFmpeg.execute(cmd) == 0
            AndroidSchedulers.mainThread().scheduleDirect {
                if (ok) setResult(Activity.RESULT_OK, Intent().putExtra("path", out))
                finish()
            }
        }
    }
}
