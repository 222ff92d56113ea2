package com.calvirix.media

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.editor.VideoCropMainActivity
import com.calvirix.guide.GuideVideoActivity
import com.calvirix.link_download.DownloadByLinkInstance
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.videotrim.VideoTrimActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.pribevia.haoying.Stand
import com.pribevia.haoying.works.ffmpeg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** The other version's media screens, started by intent as Android would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class MediaScreensTest : Stand() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun video(size: String, seconds: Int) = File(app.cacheDir, "in-$size-$seconds.mp4").apply {
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=$size:d=$seconds:r=10", "-pix_fmt", "yuv420p", "-y", path)
    }

    /** What ffprobe says of a file's first video stream or its format, e.g. "stream=width,height". */
    private fun probe(path: String, entries: String) = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
        "-show_entries", entries, "-of", "csv=s=x:p=0", path).start().inputStream.bufferedReader().readText().trim()

    @Test
    fun videoCrop_returnsTheVideoCroppedToTheRatio() {
        val intent = Intent(app, VideoCropMainActivity::class.java)
            .putExtra("videoUri", Uri.fromFile(video("640x360", 1)).toString()).putExtra("ratio", "1:1")
        val page = Robolectric.buildActivity(VideoCropMainActivity::class.java, intent).setup().get()
        page.findViewById<View>(com.calvirix.editor.R.id.compose).performClick()
        waitFor { page.isFinishing }
        assertEquals("360x360", probe(shadowOf(page).resultIntent.getStringExtra("cropVideoPath")!!, "stream=width,height"))
    }

    @Test
    fun videoTrim_longerThanMaxTime_returnsTheVideoTrimmedToIt() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val intent = Intent(app, VideoTrimActivity::class.java)
            .putExtra("videoUri", Uri.fromFile(video("320x240", 3)).toString()).putExtra("maxTime", 1500L)
        val page = Robolectric.buildActivity(VideoTrimActivity::class.java, intent).setup().get()
        page.findViewById<View>(com.calvirix.videotrim.R.id.confirm).performClick()
        waitFor { page.isFinishing }
        assertEquals(1.5, probe(shadowOf(page).resultIntent.getStringExtra("trimVideoPath")!!, "format=duration").toDouble(), 0.11)
    }

    @Test
    fun guideAndPreview_playTheVideoTheyAreGiven() {
        val path = video("320x240", 1).path
        val guide = Robolectric.buildActivity(GuideVideoActivity::class.java,
            Intent(app, GuideVideoActivity::class.java).putExtra("videoPath", path)).setup().get()
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java,
            Intent(app, VideoPreviewActivity::class.java).putExtra("videoPath", path)).setup().get()
        for (player in listOf(guide.binding.playerView.player!!, preview.findViewById<StyledPlayerView>(com.calvirix.product_publish.R.id.playerView).player!!)) {
            assertEquals(path, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(player.playWhenReady)
        }
    }

    @Test
    fun linkDownload_downloadsTheVideoOfAKnownShareLink() {
        server
        var path: String? = null
        DownloadByLinkInstance.downloadVideoByLink("看看 https://v.share.example/s/k7Yd2 复制打开", { _, _ -> }) { path = it }
        waitFor { path != null }
        assertEquals("320x240", probe(path!!, "stream=width,height"))
        assertEquals(2.0, probe(path!!, "format=duration").toDouble(), 0.11)
    }

    @Test
    fun linkDownload_linkTheResolverDoesNotKnow_saysSoAndGivesNoFile() {
        server
        var loading = true
        var path: String? = null
        DownloadByLinkInstance.downloadVideoByLink("https://v.share.example/s/none", { show, _ -> loading = show }) { path = it }
        waitFor { !loading }
        assertEquals("链接解析异常", toast())
        assertNull(path)
    }
}
