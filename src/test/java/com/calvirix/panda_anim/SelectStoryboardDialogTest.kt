/*
 * Opens the storyboard dialog inside a FragmentActivity under Robolectric and clicks the second of
 * two scenes in the list shown by the dialog's first child fragment. It then checks that the
 * activity-scoped StoryboardViewModel and the confirm callback both received that scene, with its
 * files on disk.
 */
package com.calvirix.panda_anim

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvirix.architecture.base.LibApplication
import com.calvirix.panda_anim.bean.SceneTemplate
import com.calvirix.panda_anim.ui.SelectStoryboardDialog
import com.calvirix.panda_anim.vm.StoryboardViewModel
import com.pribevia.haoying.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** SelectStoryboardDialog opened from a host activity: the scene picked on a tab reaches the host's view model and the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class SelectStoryboardDialogTest : Stand() {
    @Test
    fun pickedScene_reachesTheViewModelAndIsHandedOnWithItsFiles() {
        // Points the app at this test's server and clears any stored login, so the scenes load for
        // a logged-out user.
        guest()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed: SceneTemplate? = null
        val dialog = SelectStoryboardDialog.getInstance { confirmed = it }
        dialog.show(host.supportFragmentManager, "storyboard")
        // This is a lambda rather than a value because the child fragment and its view exist only
        // after the fragment manager runs. Each call looks them up anew and returns null until
        // then.
        val scenes = { dialog.childFragmentManager.fragments.firstOrNull()?.view as RecyclerView? }
        // waitFor pumps the main looper until the list has laid out exactly two rows.
        waitFor { (scenes()?.childCount ?: 0) == 2 }
        scenes()!!.getChildAt(1).performClick()
        // ViewModelProvider(host) returns the instance scoped to the activity, so this reads the
        // view model the dialog shares with its host.
        assertEquals("教室", ViewModelProvider(host)[StoryboardViewModel::class.java].selectedScene.value?.name)

        dialog.binding.confirm.performClick()
        // The callback can arrive after work on other threads, so the test waits for it instead of
        // checking at once.
        waitFor { confirmed != null }
        assertEquals("scene-2", confirmed!!.id)
        // The background and every material must point at an existing file with nonzero length;
        // filePath!! throws if any path is unset.
        assertTrue((listOf(confirmed!!.background) + confirmed!!.materialList).all { File(it.filePath!!).length() > 0 })
    }
}
