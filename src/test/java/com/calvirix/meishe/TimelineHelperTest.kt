/*
 * Builds a timeline with TimelineHelper, appends a trimmed video clip and a still picture, and
 * compiles it to a file through the shared NvsStreamingContext. The test checks that the compile
 * callback reports success with some progress, and that ffprobe measures the expected length. The
 * input files are made with ffmpeg in a temporary directory.
 */
package com.calvirix.meishe

import com.calvirix.architecture.base.LibApplication
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.pribevia.haoying.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class TimelineHelperTest : Stand() {
    /**
     * Merges stderr into stdout and reads all output before waiting, so a process that writes a
     * lot cannot block on a full pipe. A non-zero exit throws IllegalStateException with that
     * output as its message.
     */
    private fun run(vararg cmd: String): String {
        val process = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        return process.inputStream.bufferedReader().readText().also { check(process.waitFor() == 0) { it } }
    }

    @Test
    fun compiledFileLastsAsLongAsItsClips() {
        val dir = Files.createTempDirectory("timeline").toFile()
        val video = File(dir, "clip.mp4").path
        val picture = File(dir, "cover.jpg").path
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=3",
            "-f", "lavfi", "-i", "sine=duration=3", "-shortest", video)
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=red:s=160x120", "-frames:v", "1", picture)

        val timeline = TimelineHelper.createHelperByVideoSize(video, 25)!!.createTimeline()
        val track = timeline.appendVideoTrack()
        // Trim points are in microseconds: 0.5 s to 2.5 s, which is 2 s of the 3 s clip.
        track.appendClip(video, 500_000, 2_500_000)
        // The picture is shown for 1.5 s, so the timeline lasts 2 + 1.5 = 3.5 s.
        track.appendClip(picture, 0, 1_500_000)
        val out = File(dir, "out.mp4").path
        var progress = -1
        var end: String? = null
        // The callback is set before compiling starts. end records which of the two final
        // callbacks ended the run.
        NvsStreamingContext.getInstance().setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileProgress(timeline: NvsTimeline, p: Int) { progress = p }
            override fun onCompileFinished(timeline: NvsTimeline) { end = "finished" }
            override fun onCompileFailed(timeline: NvsTimeline) { end = "failed" }
        })
        NvsStreamingContext.getInstance().compileTimeline(timeline, 0, timeline.duration, out, 0, 2, null, 0)
        waitFor { end != null }

        assertEquals("finished", end)
        assertTrue(progress > 0)
        val seconds = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", out).trim()
        // The compiled file must match the 3.5 s timeline, within 0.1 s.
        assertEquals(3.5, seconds.toDouble(), 0.1)
        dir.deleteRecursively()
    }
}
