/*
 * Before each test, ffmpeg writes a one-second blue clip. openExport sets the user's VIP level and
 * the config's download flag in the KV stores, then builds ExportActivity on the clip's path.
 * saveToAlbum taps save, waits for the success toast and returns what the page wrote to the video
 * album as a file, so the tests can compare its pixels or bytes with the clip.
 */
package com.pribevia.haoying.works

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.provider.main.AppInitConfig
import com.pribevia.haoying.main.ui.activity.ExportActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** U5: the export page saves and shares a work; a user who is not VIP gets the watermark */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class ExportTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var work: File

    @Before
    fun makeWork() {
        work = File(app.externalCacheDir, "work.mp4")
        // A plain blue frame makes any added mark show up in the colour checks.
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=320x240:d=1:r=10", "-pix_fmt", "yuv420p", "-y", work.path)
    }

    private fun openExport(vip: Boolean, download: String): ExportActivity {
        UserKVOwner.userInfo = UserInfo(vipLevel = if (vip) 1 else 0)
        CommonKVOwner.appInitConfig = AppInitConfig(download = download)
        val intent = Intent(app, ExportActivity::class.java).putExtra("preUrl", work.path)
        return Robolectric.buildActivity(ExportActivity::class.java, intent).setup().get()
    }

    private fun saveToAlbum(page: ExportActivity): File {
        // This must run before the click, because it registers the stream that captures the write
        // to the first inserted video row.
        val saved = album(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        page.binding.tvSaveVideo.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已经导出到相册", ShadowToast.getTextOfLatestToast())
        // The saved bytes are written to a file so that ffmpeg can read the saved video.
        return File(app.cacheDir, "album.mp4").apply { writeBytes(saved.toByteArray()) }
    }

    @Test
    fun exportByUserWhoIsNotVip_savesTheVideoWithTheWatermark() {
        val page = openExport(vip = false, download = "1")
        assertEquals(true, page.viewModel.hasWaterMark.value)

        val saved = saveToAlbum(page)

        // the mark: a quarter of the width, 30 px from the bottom right corner (x 210..290, y 183..209)
        val mark = "60:16:220:188"
        val (r, g, b) = meanRgb(saved.path, mark)
        // The mark has high red, middling green and little blue, which is not the clip's blue.
        assertTrue("rgb $r $g $b", r > 200 && g in 100.0..200.0 && b < 60)
        assertNotEquals(meanRgb(work.path, mark), meanRgb(saved.path, mark))
        // Index 2 is blue. The top left square, away from the mark, must keep its blue within 8
        // levels.
        assertEquals(meanRgb(work.path, "60:60:20:20")[2], meanRgb(saved.path, "60:60:20:20")[2], 8.0)
    }

    @Test
    fun exportByVipUser_savesTheVideoAsItIs() {
        val page = openExport(vip = true, download = "0")
        assertEquals(false, page.viewModel.hasWaterMark.value)

        // The saved file is equal byte for byte: without the watermark, the clip is saved as it
        // is.
        assertArrayEquals(work.readBytes(), saveToAlbum(page).readBytes())
    }

    @Test
    fun shareToDouyin_handsOnTheContentUriOfTheFile() {
        val page = openExport(vip = true, download = "0")
        page.binding.llShareTiktok.performClick()

        val sent = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.ss.android.ugc.aweme", sent.`package`)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // Reading the URI back through the resolver gives the clip's bytes, so the URI points at
        // the work file.
        assertArrayEquals(work.readBytes(), app.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test
    fun userWhoMayNotDownload_getsASecureWindowAndTheVipPage() {
        val page = openExport(vip = false, download = "0")
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        page.binding.tvSaveVideo.performClick()
        page.binding.llShareTiktok.performClick()

        // Each tap starts one VipActivity. They are popped in order, and a null fails.
        repeat(2) {
            assertEquals("com.pribevia.haoying.account.ui.VipActivity", shadowOf(page).nextStartedActivity?.component?.className)
        }
        // No insert reached any content provider, so nothing went to the album.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
