/*
 * Both tests run the system's ffmpeg program. One sends a short clip through FFmpeg.execute and
 * checks the reported times, the saved output and the return codes. The other gives
 * FfmpegTools.addPicInVideo a clip with sound and a red PNG, waits on the main looper for its
 * callback, then checks the written file's size, length, audio and the colour where the logo lies.
 */
package com.pribevia.haoying.video.edit.utils

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.arthenica.mobileffmpeg.Config as FFmpegConfig
import com.arthenica.mobileffmpeg.FFmpeg
import com.pribevia.haoying.video.edit.api.MovieGeneratorProgressCallback
import com.pribevia.haoying.video.edit.bean.PicLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** FfmpegTools puts a watermark on a video through the mobile-ffmpeg stand-in, which runs the system's ffmpeg. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FfmpegToolsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs ffmpeg with only errors logged and returns its stdout, read to the end before waiting;
     * a non-zero exit fails the test.
     */
    private fun ffmpeg(vararg args: String): ByteArray {
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error") + args).start()
        val out = process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        return out
    }

    @Test
    fun ffmpegReportsTheTimeReachedAndItsOutput() {
        val video = File(tmp.root, "in.mp4").path
        // 2 s at 10 fps is 20 frames, and 2 s is the 2000 ms that the last statistics time is
        // checked against below.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10", "-pix_fmt", "yuv420p", "-y", video)
        val times = mutableListOf<Int>()
        FFmpegConfig.enableStatisticsCallback { times += it.time }
        // Split on "&&&", this becomes -i <video> -f null -, which decodes the whole clip and
        // writes nothing.
        assertEquals(FFmpegConfig.RETURN_CODE_SUCCESS, FFmpeg.execute("-i&&&$video&&&-f&&&null&&&-", "&&&"))
        FFmpegConfig.enableStatisticsCallback(null)
        assertEquals(2000f, times.last().toFloat(), 200f)
        assertTrue(FFmpegConfig.getLastCommandOutput().contains("Video: h264"))
        assertTrue(FFmpeg.execute(arrayOf("-i", File(tmp.root, "none.mp4").path)) != FFmpegConfig.RETURN_CODE_SUCCESS)
    }

    @Test
    fun addPicInVideo_writesTheVideoWithTheLogoAndReportsProgress() {
        val video = File(tmp.root, "in.mp4").path
        // -shortest ends the file with the shorter of the two 2 s inputs, so it has both a video
        // track and an audio track.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10", "-f", "lavfi", "-i", "sine=duration=2",
            "-shortest", "-pix_fmt", "yuv420p", "-y", video)
        val logo = File(tmp.root, "logo.png").path
        ffmpeg("-f", "lavfi", "-i", "color=red:size=64x32", "-frames", "1", "-y", logo)
        val out = File(tmp.root, "out.mp4")

        val events = mutableListOf<String>()
        val progress = mutableListOf<Float>()
        // The crop read below, 32x16 at 242,186, spans x 242..274 and y 186..202, which is inside
        // the 64x32 area from 226,178 to 290,210.
        val mark = PicLayoutInfo(logo).apply { offset(226, 178) }
        FfmpegTools.addPicInVideo(ApplicationProvider.getApplicationContext(), video, arrayListOf(mark), out.path, 0f,
            object : MovieGeneratorProgressCallback() {
                override fun onBegin() { events += "begin" }
                override fun onProgress(p: Float) { progress += p }
                override fun onFinish(file: File?, duration: Float) { events += "finish" }
                override fun onFail(errcode: Int) { events += "fail" }
            })
        // Steps the main looper 50 ms at a time so that callbacks posted to the main thread are
        // delivered, and sleeps 20 ms so background work can go on; it gives up after 60 s.
        val deadline = System.currentTimeMillis() + 60_000
        while (events.none { it == "finish" || it == "fail" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        // A timeout leaves only "begin" in the list, so it fails here too.
        assertEquals(listOf("begin", "finish"), events)
        // time reached / duration; the last frame's time may pass the duration a little
        assertTrue("progress $progress", progress.all { it in 0f..1.05f })
        val info = MediaInfo(out.path)
        assertTrue(info.prepare())
        assertEquals(320, info.vWidth)
        assertEquals(240, info.vHeight)
        assertEquals(2f, info.vDuration, 0.1f)
        assertTrue(info.isHaveAudio)
        // the logo's corner of a frame is red
        val rgb = ffmpeg("-ss", "1", "-i", out.path, "-frames", "1", "-vf", "crop=32:16:242:186",
            "-f", "rawvideo", "-pix_fmt", "rgb24", "-")
        val (r, g, b) = (0..2).map { c -> rgb.indices.filter { it % 3 == c }.map { rgb[it].toInt() and 0xff }.average() }
        assertTrue("rgb $r $g $b", r > 200 && g < 60 && b < 60)
    }
}
