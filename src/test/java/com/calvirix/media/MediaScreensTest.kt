/*
 * Starts media screens by intent and checks what they hand back: a cropped video, a picture
 * cropped or a video trimmed through the media selector, the players of the guide and preview
 * screens, and files downloaded from a share link. Inputs come from ffmpeg test patterns and
 * outputs are measured with ffprobe. The selector's chain of activities is driven by hand, passing
 * each started intent and each result between the shadows.
 */
package com.calvirix.media

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.editor.VideoCropMainActivity
import com.calvirix.guide.GuideVideoActivity
import com.calvirix.link_download.DownloadByLinkInstance
import com.calvirix.mediaselector.SelectMediaActivity
import com.calvirix.mediaselector.crop_image.PictureCropActivity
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

    /**
     * The file name carries the size and length, so calls with the same arguments rewrite the same
     * file.
     */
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
        // A 640x360 video cropped to 1:1 keeps the full height, giving 360x360.
        assertEquals("360x360", probe(shadowOf(page).resultIntent.getStringExtra("cropVideoPath")!!, "stream=width,height"))
    }

    /** Puts [file] in the gallery [collection], picks it in the selector's picker, then lets the screen that the selector opens confirm. */
    private fun select(extras: Intent, file: File, collection: Uri, screen: Class<out Activity>): Intent {
        // Granted before the selector starts. The lines after this expect the selector to have
        // already opened a GET_CONTENT picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val selector = Robolectric.buildActivity(SelectMediaActivity::class.java, extras.setClass(app, SelectMediaActivity::class.java)).setup().get()
        val picker = shadowOf(selector).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The inserted gallery row gives a content URI. Registering an input stream supplier lets
        // the selector read the file's bytes through that URI.
        val uri = app.contentResolver.insert(collection, ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, file.name) })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(selector).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // With an item picked, the selector opens a further screen for a result. Its intent is
        // used to build the screen class that the caller passed in.
        val next = shadowOf(selector).nextStartedActivityForResult
        val page = Robolectric.buildActivity(screen, next.intent).setup().get()
        page.findViewById<View>(com.calvirix.mediaselector.R.id.confirm).performClick()
        waitFor { page.isFinishing }
        // The screen's result code and intent are handed back to the selector by hand. The
        // selector must then finish with RESULT_OK and its own result intent.
        shadowOf(selector).receiveResult(next.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
        return shadowOf(selector).resultIntent
    }

    @Test
    fun mediaSelector_returnsThePickedPictureCroppedAndThePickedVideoTrimmed() {
        val picture = File(app.cacheDir, "in.png").apply { ffmpeg("-f", "lavfi", "-i", "testsrc=s=400x300", "-frames:v", "1", "-y", path) }
        // The 400x300 picture cropped at 1:1 keeps the shorter side, giving 300x300.
        val cropped = select(Intent().putExtra("mimeType", 1).putExtra("needCrop", true).putExtra("cropImageRatioMode", "1:1"),
            picture, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PictureCropActivity::class.java)
        assertEquals("300x300", probe(cropped.getStringExtra("mediaPath")!!, "stream=width,height"))

        // Robolectric's MediaPlayer reports every source as lasting 3000 ms, which matches the 3 s
        // input, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val trimmed = select(Intent().putExtra("mimeType", 4).putExtra("maxVideoDuration", 1500L),
            video("320x240", 3), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoTrimActivity::class.java)
        // maxVideoDuration is 1500 ms, so the trimmed file should last 1.5 s, within 0.11 s.
        assertEquals(1.5, probe(trimmed.getStringExtra("mediaPath")!!, "format=duration").toDouble(), 0.11)
    }

    @Test
    fun guideAndPreview_playTheVideoTheyAreGiven() {
        val path = video("320x240", 1).path
        val guide = Robolectric.buildActivity(GuideVideoActivity::class.java,
            Intent(app, GuideVideoActivity::class.java).putExtra("videoPath", path)).setup().get()
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java,
            Intent(app, VideoPreviewActivity::class.java).putExtra("videoPath", path)).setup().get()
        // Both players must be loaded with the given path unchanged and set to play when ready.
        for (player in listOf(guide.binding.playerView.player!!, preview.findViewById<StyledPlayerView>(com.calvirix.product_publish.R.id.playerView).player!!)) {
            assertEquals(path, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(player.playWhenReady)
        }
    }

    @Test
    fun linkDownload_downloadsTheVideoOfAKnownShareLink() {
        server
        var path: String? = null
        // The second callback reports the loading state and is ignored here. The third callback
        // receives the path of the downloaded file.
        DownloadByLinkInstance.downloadVideoByLink("看看 https://v.share.example/s/k7Yd2 复制打开", { _, _ -> }) { path = it }
        waitFor { path != null }
        assertEquals("320x240", probe(path!!, "stream=width,height"))
        assertEquals(40.0, probe(path!!, "format=duration").toDouble(), 0.11)
    }

    @Test
    fun linkDownload_linkTheResolverDoesNotKnow_saysSoAndGivesNoFile() {
        server
        var loading = true
        var path: String? = null
        // The loading flag turning false marks the end of the attempt. After that the toast is
        // checked and no path must have been given.
        DownloadByLinkInstance.downloadVideoByLink("https://v.share.example/s/none", { show, _ -> loading = show }) { path = it }
        waitFor { !loading }
        assertEquals("链接解析异常", toast())
        assertNull(path)
    }
}
