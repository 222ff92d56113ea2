/*
 * Exercises the high-burning screens. SelectVideoActivity joins the sound of the picked videos and
 * starts a captioning job on the test server. HighBurningConfigActivity prices the picked videos
 * and refuses to commit without any. SubtitleFilterActivity compiles the kept subtitle segments
 * into a video for VideoPreviewActivity. Inputs are made with ffmpeg and their lengths are
 * measured with ffprobe, and several tests recreate a screen to check which dialogs come back.
 */
package com.calvirix.high_burning_cutting

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.caption_property.CaptionProperty
import com.calvirix.caption_property.CaptionStyle
import com.calvirix.high_burning_cutting.adaptedr.RoleSubtitleAdapter
import com.calvirix.high_burning_cutting.bean.AudioDeResp
import com.calvirix.high_burning_cutting.bean.HighBurningConfig
import com.calvirix.high_burning_cutting.ui.HighBurningConfigActivity
import com.calvirix.high_burning_cutting.ui.SelectVideoActivity
import com.calvirix.high_burning_cutting.ui.SubtitleFilterActivity
import com.calvirix.high_burning_cutting.ui.VideoPreviewDialog
import com.calvirix.high_burning_cutting.utils.MediaUtils
import com.calvirix.product_publish.VideoPreviewActivity
import com.google.gson.Gson
import com.pribevia.haoying.Stand
import com.pribevia.haoying.works.ffmpeg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The high-burning cutting screens, started by intent, the media picker answering with videos that ffmpeg made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class HighBurningCuttingTest : Stand() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Writes a test-pattern video with a 440 Hz tone into the cache dir. -shortest keeps picture
     * and sound the same length, so passing 2 gives about 2 s of each. Reusing a name overwrites
     * the earlier file.
     */
    private fun video(name: String, seconds: Int) = File(app.cacheDir, "$name.mp4").apply {
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=160x120:d=$seconds:r=2", "-f", "lavfi", "-i", "sine=f=440:d=$seconds",
            "-pix_fmt", "yuv420p", "-shortest", "-y", path)
    }

    private fun seconds(path: String, stream: String = "a:0") = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream,
        "-show_entries", "format=duration", "-of", "csv=p=0", path).start().inputStream.bufferedReader().readText().trim().toDouble()

    /** Answers the media picker that [page] opened with [videos]. */
    private fun pick(page: Activity, vararg videos: File) {
        // Must come after the click that opened the picker, because it takes the activity the page
        // last started for a result.
        val picker = shadowOf(page).nextStartedActivityForResult
        // The page receives RESULT_OK with a "mediaPaths" list holding one file URI string per
        // video.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("mediaPaths", ArrayList(videos.map { Uri.fromFile(it).toString() })))
    }

    @Test
    fun selectVideo_joinsTheAudioOfThePickedVideosAndHasItCaptioned() {
        login()
        val videos = arrayOf(video("a", 2), video("b", 3))
        val page = Robolectric.buildActivity(SelectVideoActivity::class.java).setup().get()
        page.binding.noVideoLayout.performClick()
        pick(page, *videos)
        page.binding.commit.performClick()
        // A finished job on the server shows the joined audio was sent for captioning, so the
        // joined file should exist by now.
        waitFor { server.highBurning.jobs().any { it.done() } }
        // single fails if no file ends in "_concat.mp3" or if more than one does.
        val joined = page.externalCacheDir!!.listFiles()!!.single { it.name.endsWith("_concat.mp3") }
        // 2 s plus 3 s of input should give about 5 s of joined audio, within 0.15 s.
        assertEquals(videos.sumOf { seconds(it.path) }, seconds(joined.path), 0.15)
    }

    @Test
    fun config_pricesThePickedVideosPerStartedMinute() {
        guest()
        val page = Robolectric.buildActivity(HighBurningConfigActivity::class.java).setup().get()
        page.binding.llImportVideo.performClick()
        // 50 s plus 20 s makes 70 s, which is priced by started minutes.
        pick(page, video("c", 50), video("d", 20))
        // 70 s are two started minutes, at the stand-in's 3 points a minute
        waitFor { page.binding.tvPrice.text.toString() == "本次创作需要消耗6积分" }
        // The duration label shows the same two started minutes that the price uses.
        assertEquals("共计2分钟", page.binding.durationCount.text.toString())
    }

    @Test
    fun config_commitWithNoVideo_asksForVideosOfTheAllowedLength() {
        login()
        val page = Robolectric.buildActivity(HighBurningConfigActivity::class.java).setup().get()
        // Pressing create with nothing imported must stop at the length rule and send no job.
        page.binding.ivCreateBg.performClick()
        waitFor { toast() != null }
        assertEquals("请选择5分钟到20分钟时长视频", toast())
        assertTrue(server.highBurning.jobs().isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // room for the three lines
    fun subtitleFilter_compilesTheKeptSegmentsAndOpensThePreview() {
        // Three lines, timed in milliseconds, over a 6 s video: 0–2 s, 2–3.5 s and 4–6 s.
        val lines = listOf(AudioDeResp.Subtitle(0, 2000, "一", "0"), AudioDeResp.Subtitle(2000, 3500, "二", "1"),
            AudioDeResp.Subtitle(4000, 6000, "三", "0"))
        val config = HighBurningConfig(listOf(video("e", 6).path), RectF(0.1f, 0.7f, 0.9f, 0.9f), lines,
            CaptionProperty(CaptionStyle(-1, 80, 1.0f, true, false, false)), 720, null)
        val intent = Intent(app, SubtitleFilterActivity::class.java).putExtra("config", Gson().toJson(config))
        val page = Robolectric.buildActivity(SubtitleFilterActivity::class.java, intent).setup().get()
        waitFor { page.binding.list.childCount == 3 }
        // Clicking the middle row's checkbox drops the 2–3.5 s line, leaving 0–2 s and 4–6 s.
        page.binding.list.getChildAt(1).findViewById<CheckBox>(R.id.checkbox).performClick()
        val rows = (page.binding.list.adapter as RoleSubtitleAdapter).data
        // Each kept row's clip and caption must start at the same point, so every caption stays on
        // its own segment.
        assertEquals(rows.map { it.clip.inPoint }, rows.map { it.caption!!.inPoint })
        page.binding.compose.performClick()
        waitFor { page.isFinishing }
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        // The two kept segments of 2 s each give a 4 s video. The 3.5–4 s gap is never included.
        assertEquals(4.0, seconds(preview.getStringExtra("videoPath")!!, "v:0"), 0.2)
    }

    @Test
    fun subtitleFilter_aLineStartingWhereTheFirstVideoEndsIsCutFromTheSecond() {
        val videos = listOf(video("f", 2).path, video("g", 3).path)
        // The first video's length, in the same milliseconds that the subtitles use.
        val end = MediaUtils.getMediaDuration(videos[0])
        // The second line starts exactly at the boundary, so all 2 s of it must be cut from the
        // second video.
        val lines = listOf(AudioDeResp.Subtitle(0, end, "一", "0"), AudioDeResp.Subtitle(end, end + 2000, "二", "1"))
        val config = HighBurningConfig(videos, RectF(0.1f, 0.7f, 0.9f, 0.9f), lines,
            CaptionProperty(CaptionStyle(-1, 80, 1.0f, true, false, false)), 720, null)
        val intent = Intent(app, SubtitleFilterActivity::class.java).putExtra("config", Gson().toJson(config))
        val page = Robolectric.buildActivity(SubtitleFilterActivity::class.java, intent).setup().get()
        waitFor { page.binding.list.childCount == 2 }
        page.binding.compose.performClick()
        waitFor { page.isFinishing }
        // For example, if the first video lasts 2000 ms, the result should be 2 + 2 = 4 s of
        // video.
        assertEquals(end / 1000.0 + 2, seconds(shadowOf(page).nextStartedActivity.getStringExtra("videoPath")!!, "v:0"), 0.2)
    }

    @Test
    fun subtitleFilter_theTextEditorClosesWhenTheScreenIsRecreated() {
        val config = HighBurningConfig(listOf(video("h", 2).path), RectF(0.1f, 0.7f, 0.9f, 0.9f),
            listOf(AudioDeResp.Subtitle(0, 2000, "一", "0")), CaptionProperty(CaptionStyle(-1, 80, 1.0f, true, false, false)), 720, null)
        val intent = Intent(app, SubtitleFilterActivity::class.java).putExtra("config", Gson().toJson(config))
        val controller = Robolectric.buildActivity(SubtitleFilterActivity::class.java, intent).setup()
        waitFor { controller.get().binding.list.childCount == 1 }
        controller.get().binding.list.getChildAt(0).performClick()
        // Clicking the row opens the text editor as the "changeText" dialog.
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("changeText") != null }
        controller.recreate()
        // After recreation the editor must be gone, not restored.
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("changeText") == null }
    }

    @Test
    fun selectVideo_thePreviewPlaysTheSameVideoWhenTheScreenIsRecreated() {
        login()
        val video = video("p", 2)
        val controller = Robolectric.buildActivity(SelectVideoActivity::class.java).setup()
        controller.get().binding.noVideoLayout.performClick()
        pick(controller.get(), video)
        // Picking one video gives two rows in the list, and the first row is the one whose preview
        // is checked.
        waitFor { controller.get().binding.videoList.childCount == 2 }
        controller.get().binding.videoList.getChildAt(0).performClick()
        controller.recreate()
        // The preview dialog must already be attached right after recreate. If it were missing,
        // the cast would throw.
        val preview = controller.get().supportFragmentManager.findFragmentByTag("videoPreview") as VideoPreviewDialog
        waitFor { preview.binding.playerView.player != null }
        // The player in the restored dialog must point at the same file URI that was picked.
        assertEquals(Uri.fromFile(video).toString(), preview.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun config_captionSettingsOpenWhenTheScreenIsRecreated_closeWithoutACrash() {
        guest()
        val controller = Robolectric.buildActivity(HighBurningConfigActivity::class.java).setup()
        controller.get().binding.fontSettings.performClick()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("captionProperty") != null }
        controller.recreate()
        // The caption settings dialog must be gone after recreation. The test passing shows this
        // happens without an exception.
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("captionProperty") == null }
    }
}
