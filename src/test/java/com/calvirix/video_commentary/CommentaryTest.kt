/*
 * Runs the video commentary screens under Robolectric against StubServer: choosing a local video,
 * trimming it and submitting it on the config screen, routing by task status on the entrance
 * screen, and redubbing and compiling on the edit screen. Test videos are generated by ffmpeg in
 * the cache directory. Tasks are created by direct HTTP calls through Stand.post that upload audio
 * and submit it, and FileManager paths keyed by the task id hold each task's video and settings.
 * Every test signs in a fresh user and recharges coins before it makes a task.
 */
package com.calvirix.video_commentary

import com.pribevia.haoying.seconds
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.UriUtils
import com.calvirix.architecture.base.LibApplication
import com.calvirix.product_publish.VideoPreviewActivity
import com.calvirix.video_commentary.bean.EditProperty
import com.calvirix.video_commentary.ui.CommentaryConfigActivity
import com.calvirix.video_commentary.ui.CommentaryEntranceActivity
import com.calvirix.video_commentary.ui.EditCommentaryActivity
import com.calvirix.video_commentary.ui.RoleChatEditActivity
import com.calvirix.video_commentary.utils.FileManager
import com.calvirix.videotrim.VideoTrimActivity
import com.google.gson.Gson
import com.pribevia.haoying.Stand
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.UserInfo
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
import java.util.Base64

/** The commentary screens, started by intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class CommentaryTest : Stand() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Writes a 160x120, 5 fps test pattern with a sine tone, both lasting the given number of
     * seconds. -shortest ends the file at the shorter stream, and -y overwrites a file left by an
     * earlier call with the same length.
     */
    private fun video(seconds: Int) = File(app.cacheDir, "in-$seconds.mp4").apply {
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=160x120:d=$seconds:r=5", "-f", "lavfi", "-i", "sine=d=$seconds",
            "-pix_fmt", "yuv420p", "-shortest", "-y", path)
    }

    /** A signed-in user with 300 coins, on the config screen, who picks a video that the player reports [seconds] long. */
    private fun pick(seconds: Int): CommentaryConfigActivity {
        login()
        // Buys item 32 with pay type 1 and pays the order directly on the server. The refreshed
        // user info is then stored so the screen sees the new balance.
        post("pay/rechargeOrder", "item_id" to "32", "pay_type" to "1")
        server.pay(server.orders().last()["orderNo"] as String)
        UserKVOwner.userInfo = Gson().fromJson(post("user/userInfo")["data"], UserInfo::class.java)
        // Every source the shadow player opens reports this duration, so the screen's length check
        // sees the requested seconds whatever file it reads.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(seconds * 1000, 0) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val page = Robolectric.buildActivity(CommentaryConfigActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tvLocalVideo).performClick()
        // Taking the for-result intent removes it from the queue; it is handed back in
        // receiveResult so the result matches the screen's request.
        val picker = shadowOf(page).nextStartedActivityForResult
        // An empty MediaStore row supplies a content Uri, and the shadow resolver serves that
        // Uri's stream from the generated file.
        val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "in.mp4") })!!
        val file = video(seconds)
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return page
    }

    @Test
    fun config_submitsTheTrimmedVideosAudioAndOpensTheSpeakers() {
        // At 40 s the video passes the 30 s minimum, so the config screen goes on to start the
        // trimmer.
        val page = pick(40)
        waitFor { shadowOf(page).peekNextStartedActivityForResult() != null }
        val trim = shadowOf(page).nextStartedActivityForResult
        // The trimmer gets the file as a FileProvider Uri; Robolectric can't close such a stream on this JDK, so it reads the file itself.
        val picked = UriUtils.uri2File(Uri.parse(trim.intent.getStringExtra("videoUri")))
        trim.intent.putExtra("videoUri", Uri.fromFile(picked).toString())
        val trimPage = Robolectric.buildActivity(VideoTrimActivity::class.java, trim.intent).setup().get()
        // The assertion at the end expects 35 s, so moving the start to 5000 cuts the first 5 s of
        // the 40 s video.
        trimPage.findViewById<SeekBar>(com.calvirix.videotrim.R.id.sb_start).progress = 5000
        trimPage.findViewById<View>(com.calvirix.videotrim.R.id.confirm).performClick()
        waitFor { trimPage.isFinishing }
        // The trimmer's result code and intent are delivered to the config screen as the answer to
        // its trim request.
        shadowOf(page).receiveResult(trim.intent, shadowOf(trimPage).resultCode, shadowOf(trimPage).resultIntent)
        page.findViewById<View>(R.id.layoutCreate).performClick()
        var next: Intent? = null
        // Started intents are drained one at a time until one targets RoleChatEditActivity;
        // intents for other screens are dropped along the way.
        waitFor { shadowOf(page).nextStartedActivity?.takeIf { it.component?.className == RoleChatEditActivity::class.java.name }?.also { next = it } != null }
        // The server's task for the taskId in that intent must last 35 s within 0.3 s, which means
        // the trimmed audio was sent rather than the full 40 s.
        assertEquals(35.0, server.commentary.task(next!!.getStringExtra("taskId")).duration / 1000.0, 0.3)
    }

    @Test
    fun config_refusesAVideoUnder30Seconds() {
        // At 10 s the video is under the 30 s minimum.
        val page = pick(10)
        waitFor { toast() != null }
        assertEquals("视频过短，请选择30秒以上视频", toast())
        // A refused video starts no trimmer.
        assertNull(shadowOf(page).nextStartedActivityForResult)
    }

    /** A task of the signed-in user made from [audio] (uploaded as the app does), its video and settings on disk, looked at until [status]. */
    private fun task(audio: ByteArray, status: Int): String {
        // Gets a key from the token endpoint, uploads the bytes base64-encoded under that key,
        // then submits a task that names the key.
        val key = post("qiniu/token").getAsJsonObject("data")["key"].asString
        post("upload", "key" to key, "file" to Base64.getEncoder().encodeToString(audio))
        val id = post("shortplay/submitTask", "audioKey" to key).getAsJsonObject("data")["id"].asString
        // The task's video and a default EditProperty are written to the places FileManager
        // derives from the id.
        video(12).copyTo(FileManager.getTaskVideoFile(id), true)
        FileManager.getTaskConfigFile(id).writeText(Gson().toJson(EditProperty()))
        // Polls taskDetail back to back, with no pause, until the status is at least the requested
        // value.
        while (post("shortplay/taskDetail", "taskId" to id).getAsJsonObject("data")["status"].asInt < status) Unit
        return id
    }

    /** The screen that the entrance opens for task [id], or null when it gives up. */
    private fun enter(id: String): String? {
        val page = Robolectric.buildActivity(CommentaryEntranceActivity::class.java,
            Intent(app, CommentaryEntranceActivity::class.java).putExtra("taskId", id)).setup().get()
        // The entrance finishes once it has decided; nextStartedActivity is null when it opened no
        // screen.
        waitFor { page.isFinishing }
        return shadowOf(page).nextStartedActivity?.component?.className
    }

    private fun commentaryTask(): String {
        // The MP3 audio of a 12 s video, written by ffmpeg to stdout, gives a task that reaches
        // status 4.
        val id = task(ffmpeg("-i", video(12).path, "-vn", "-f", "mp3", "-"), 4)
        val captions = post("shortplay/taskDetail", "taskId" to id).getAsJsonObject("data")["oriRoleCaption"]
        // Sending the server's original role captions back as the result takes the task past role
        // editing, and the test expects it to route to the editor.
        post("shortplay/uploadRoleCaption", "taskId" to id, "result" to captions.toString())
        return id
    }

    @Test
    fun entrance_routesEachStatusToItsScreen() {
        login(); coins()
        // A status 4 task whose captions were never uploaded routes to RoleChatEditActivity.
        val id = task(ffmpeg("-i", video(12).path, "-vn", "-f", "mp3", "-"), 4)
        assertEquals(RoleChatEditActivity::class.java.name, enter(id))
        val written = commentaryTask()
        assertEquals(EditCommentaryActivity::class.java.name, enter(written))
        assertTrue(File(FileManager.getTaskDir(written), "3.mp3").exists())
        // Finishing the task still routes to the editor, as the next line checks.
        post("shortplay/finishTask", "taskId" to written)
        assertEquals(EditCommentaryActivity::class.java.name, enter(written))
        // Bytes that are not audio, polled until status 9, make the entrance open nothing and show
        // its failure toast.
        assertNull(enter(task("no audio".toByteArray(), 9)))
        assertEquals("处理失败", toast())
    }

    @Test
    fun entrance_aTaskWhoseCommentaryCameBackEmpty_saysSoAndOpensNoEditor() {
        login(); coins()
        val id = commentaryTask()
        assertEquals(EditCommentaryActivity::class.java.name, enter(id))
        // An empty caption list replaces the earlier result, so the task that opened the editor a
        // moment ago now opens nothing.
        post("shortplay/uploadRoleCaption", "taskId" to id, "result" to "[]")
        assertNull(enter(id))
        assertEquals("解说数据异常", toast())
    }

    private fun coins() {
        post("pay/rechargeOrder", "item_id" to "32", "pay_type" to "1")
        server.pay(server.orders().last()["orderNo"] as String)
    }

    @Test
    fun edit_dubsAnEditedLineAndCompilesTheVideo() {
        login(); coins()
        val id = commentaryTask()
        enter(id)
        val page = Robolectric.buildActivity(EditCommentaryActivity::class.java,
            Intent(app, EditCommentaryActivity::class.java).putExtra("taskId", id)).setup().get()
        // Editing row 1 makes its content differ from lastContent; the wait below passes once the
        // redub has set lastContent to the new text.
        page.subtitleAdapter.getItem(1).content = "换一句新的解说词"
        page.findViewById<View>(R.id.redub).performClick()
        waitFor { page.subtitleAdapter.getItem(1).lastContent == "换一句新的解说词" }
        // The test expects the redubbed row 1 to be written to the cache directory as 2.mp3, one
        // above the row index.
        assertTrue(File(page.cacheDir, "2.mp3").exists())
        page.findViewById<View>(R.id.compose).performClick()
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        // The compiled video handed to the preview must be longer than 5 s, measured by ffprobe.
        assertTrue(seconds(preview.getStringExtra("videoPath")!!) > 5)
    }
}
