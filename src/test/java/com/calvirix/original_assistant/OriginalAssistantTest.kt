/*
 * Drives OriginalAssistantActivity as a VIP user from import to preview. A generated 1 s video
 * comes back from the picker, and a grid item and an expert option are chosen. Compose must then
 * lead to VideoPreviewActivity with a non-empty compiled file. The media read permissions are
 * granted first.
 */
package com.calvirix.original_assistant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.original_assistant.ui.ExpertOptionDialog
import com.calvirix.original_assistant.ui.OriginalAssistantActivity
import com.calvirix.product_publish.VideoPreviewActivity
import com.pribevia.haoying.Stand
import com.pribevia.haoying.works.ffmpeg
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** OriginalAssistantActivity started by intent: a video imported, two options changed, compiled and previewed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class OriginalAssistantTest : Stand() {
    @Test
    fun importedVideo_withTwoOptions_isCompiledAndPreviewed() {
        login(vip = true)
        val app = ApplicationProvider.getApplicationContext<LibApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val video = File(app.cacheDir, "in.mp4").apply { ffmpeg("-f", "lavfi", "-i", "testsrc=s=320x240:d=1:r=10", "-pix_fmt", "yuv420p", "-y", path) }
        val page = Robolectric.buildActivity(OriginalAssistantActivity::class.java).setup().get()

        page.binding.importVideo.performClick()
        val picker = shadowOf(page).nextStartedActivityForResult
        // The picker answers with a plain file URI in the intent's data.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        // The grid fills only after the import is handled, so the test waits before clicking. The
        // second child is the item chosen.
        waitFor { page.binding.grid.childCount > 0 }
        page.binding.grid.getChildAt(1).performClick()
        page.binding.expertOptions.performClick()
        // Waiting until the dialog is resumed makes sure its views and binding exist before they
        // are touched.
        waitFor { page.supportFragmentManager.findFragmentByTag("expertOptions")?.isResumed == true }
        val expert = page.supportFragmentManager.findFragmentByTag("expertOptions") as ExpertOptionDialog
        (expert.binding.extraList.getChildAt(0) as CheckBox).performClick()
        expert.binding.confirm.performClick()

        page.binding.compose.performClick()
        // peek leaves the intent queued, so nextStartedActivity below still returns the same
        // preview intent.
        waitFor { shadowOf(page).peekNextStartedActivity()?.component?.className == VideoPreviewActivity::class.java.name }
        val compiled = File(shadowOf(page).nextStartedActivity.getStringExtra("videoPath")!!)
        // A non-empty file at videoPath shows that compiling wrote output.
        assertTrue(compiled.length() > 0)
    }
}
