/*
 * Starts ComposeActivity by intent with an "id" extra. A blank id makes the screen finish at once
 * and toast that the task id cannot be empty. A real id needs its draft, background video and
 * human video on disk. With those in place the screen runs to the end and leaves a non-empty JSON
 * array in the task's subtitle file.
 */
package com.calvirix.digital_human

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.digital_human.bean.Draft
import com.calvirix.digital_human.ui.ComposeActivity
import com.calvirix.digital_human.utils.FileManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pribevia.haoying.Stand
import com.pribevia.haoying.works.ffmpeg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The digital-human compose screen started without a task (the chain that composes a task: make/TaskListsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class ComposeActivityTest : Stand() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aBlankTaskIdIsRefused() {
        val page = Robolectric.buildActivity(ComposeActivity::class.java, Intent(app, ComposeActivity::class.java).putExtra("id", "")).setup().get()
        assertTrue(page.isFinishing)
        assertEquals("任务id不能为空", toast())
    }

    @Test
    fun aHumanVideoWithAacSoundIsStillCaptioned() {
        login()
        // nanoTime gives each run its own task id, so its files cannot collide with files left by
        // earlier runs.
        val id = "aac${System.nanoTime()}"
        FileManager.getDraftFile(id).writeText(Gson().toJson(Draft()))
        // A 3 s background video at 180x320 with no sound track.
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=180x320:d=3:r=5", "-pix_fmt", "yuv420p", "-y", FileManager.getTaskBgFile(id).path)
        // Same size and length as the background, but with an AAC sine track, which is the case
        // the test name describes.
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=180x320:d=3:r=5", "-f", "lavfi", "-i", "sine=d=3", "-pix_fmt", "yuv420p",
            "-c:a", "aac", "-shortest", "-y", FileManager.getHumanFile(id).path)
        val page = Robolectric.buildActivity(ComposeActivity::class.java, Intent(app, ComposeActivity::class.java).putExtra("id", id)).setup().get()
        // The screen finishing is the only sign that composing is over, so the subtitle file is
        // read only after that.
        waitFor { page.isFinishing }
        assertTrue(JsonParser.parseString(FileManager.getSubtitleFile(id).readText()).asJsonArray.size() > 0)
    }
}
