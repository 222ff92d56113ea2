package com.calvirix.digital_human

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.digital_human.bean.Draft
import com.calvirix.digital_human.ui.ComposeActivity
import com.calvirix.digital_human.utils.FileManager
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

/** The digital-human compose screen, started by intent for a task whose files sit in its folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class ComposeActivityTest : Stand() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun compose(taskId: String?) =
        Robolectric.buildActivity(ComposeActivity::class.java, Intent(app, ComposeActivity::class.java).putExtra("id", taskId)).setup().get()

    @Test
    fun composesTheHumanOverTheBackgroundAndMask_asLongAsTheBackground() {
        login()
        val id = "task-${System.nanoTime()}"
        FileManager.getDraftFile(id).writeText(Gson().toJson(Draft(type = 2, maskLineY = 900f)))
        for (file in listOf(FileManager.getTaskBgFile(id), FileManager.getTaskMaskFile(id))) {
            ffmpeg("-f", "lavfi", "-i", "testsrc=s=360x640:d=2:r=10", "-pix_fmt", "yuv420p", "-y", file.path)
        }
        val page = compose(id)
        waitFor { page.isFinishing }
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component?.className)
        val video = File(preview.getStringExtra("videoPath")!!)
        val seconds = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.path)
            .start().inputStream.bufferedReader().readText().trim().toDouble()
        assertEquals(2.0, seconds, 0.2)
        assertTrue(FileManager.getHumanFile(id).exists())
    }

    @Test
    fun aBlankTaskIdIsRefused() {
        val page = compose("")
        assertTrue(page.isFinishing)
        assertEquals("任务id不能为空", toast())
    }
}
