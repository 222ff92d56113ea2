package com.calvirix.digital_human

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.digital_human.ui.ComposeActivity
import com.pribevia.haoying.Stand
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
}
