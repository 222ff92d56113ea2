/*
 * Runs the video-making view models under Robolectric against the shared MakeStand server and
 * checks what they report and save. Each test logs in or prepares an album first, starts a model's
 * asynchronous work, then polls with waitFor until the server has recorded a report or a toast has
 * appeared, and only then asserts. The album returned by `album` collects what the models write to
 * MediaStore, so saved sizes can be compared with files on disk.
 */
package com.pribevia.haoying.make

import com.pribevia.haoying.seconds
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.pribevia.haoying.main.bean.AiNovelSceneTask
import com.pribevia.haoying.main.bean.DeCompressVideoMaterial
import com.pribevia.haoying.main.bean.DeCompressVideoSetting
import com.pribevia.haoying.main.databinding.MainDlgDecompressVideoSettingBinding
import com.pribevia.haoying.main.ui.dialog.decompress.AIDeCompressVideoSettingDlg
import com.pribevia.haoying.main.vm.AIRecreateVideoModel
import com.pribevia.haoying.main.vm.AiDeCompressVideoModel
import com.pribevia.haoying.make.MakeStand.server
import com.pribevia.haoying.make.MakeStand.toast
import com.pribevia.haoying.make.MakeStand.waitFor
import com.pribevia.haoying.works.album
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoModelsTest {

    /**
     * Built and set up once per test instance; it is the host handed to the models and the owner
     * of the fragment manager that shows the dialog.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val saved = album(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

    /**
     * Finds the latest body posted to the recreate endpoint whose "path" field equals the given
     * path, or null until such a post arrives, which is what the waits poll on.
     */
    private fun report(path: String) = server.recreate.posted().lastOrNull { it["path"].asString == path }

    @Test
    fun twoNovelScenesBecomeOneVideoAsLongAsTheirSpeech() {
        MakeStand.login()
        val scenes = arrayListOf("小猫在院子里晒太阳。", "天黑了，它回家睡觉。").mapIndexedTo(ArrayList()) { i, text ->
            Gson().fromJson("""{"picUrl":"${server.url()}novel/pic/$i.png","originContent":"$text"}""", AiNovelSceneTask::class.java)
        }
        val model = AIRecreateVideoModel()
        model.createVideo(81, "", 1f, true, scenes, host)
        // Waits for the status report, not the video file, since the report comes once the work
        // has ended, whether it succeeded or not.
        waitFor { report("work/reportStatus") != null }
        assertEquals(1, report("work/reportStatus")!!["isSucess"].asInt)
        // The expected length is the sum of the two cached scene audio tracks; for example, 3.1 s
        // and 2.4 s give 5.5 s, and the final video may differ by at most 0.2 s.
        val speech = seconds(model.getNovelAudioCachePath(81, 0)) + seconds(model.getNovelAudioCachePath(81, 1))
        assertEquals(speech, seconds(model.getNovelFinalVideoPath(81)), 0.2)
        assertEquals(File(model.getNovelFinalVideoPath(81)).length(), saved.size().toLong())
    }

    @Test
    fun theTextGoesToTheServerWithTheSettingDialogsSize() {
        MakeStand.login()
        var picked: DeCompressVideoSetting? = null
        val dlg = AIDeCompressVideoSettingDlg(null) { picked = it }
        dlg.show(host.supportFragmentManager, "setting")
        // Runs pending main-looper work so the dialog's view and binding exist before the click.
        shadowOf(Looper.getMainLooper()).idle()
        (dlg.binding as MainDlgDecompressVideoSettingBinding).tvSize169.performClick()
        dlg.dismiss()
        val model = AiDeCompressVideoModel()
        var materials: List<DeCompressVideoMaterial>? = null
        model.getDeCompressVideoMaterial(1) { materials = it }
        waitFor { materials != null }
        // picked is set only if the 16:9 click reached the dialog's callback; if it did not, the
        // !! throws here.
        model.submit("天晴了。去海边。", materials!![0], picked!!, host) { _, _ -> }
        waitFor { report("deCompress/reportStatus") != null }
        assertEquals("16:9", report("deCompress/submit")!!["size"].asString)
        assertEquals(1, report("deCompress/reportStatus")!!["isSucess"].asInt)
    }

    @Test
    fun savingScenePicturesEndsWhenTheLastCannotBeFetched() {
        album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The second address is port 1 on the loopback, where nothing is expected to listen, so
        // fetching the last picture fails.
        val scenes = listOf("${server.url()}novel/pic/0.png", "http://127.0.0.1:1/x.png").mapTo(ArrayList()) {
            Gson().fromJson("""{"picUrl":"$it"}""", AiNovelSceneTask::class.java)
        }
        val model = AIRecreateVideoModel()
        model.savePic(82, scenes, host)
        waitFor { toast() == "保存完成" }
        // The loading event must have been set to false and not yet consumed.
        assertEquals(false, model.loadingEvent.value!!.getIfNotHandled())
    }
}
