/*
 * Checks that FeedbackViewModel.submitFeedBack sends its content and email to a StubServer. The
 * test sets both values, submits, and pumps the main looper until the success callback runs or 10
 * s pass. It then reads the server's stored feedback, where content holds the text and
 * user_message holds the email.
 */
package com.pribevia.haoying.main.vm

import android.os.Looper
import com.calvirix.architecture.base.LibApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class FeedbackViewModelTest {

    @Test
    fun feedbackIsStoredByTheStandIn() {
        val server = StubServer.start()
        val viewModel = FeedbackViewModel()
        viewModel.content.value = "生成的壁纸很好看"
        viewModel.email.value = "user@example.com"
        var sent = false
        viewModel.submitFeedBack(success = { sent = true })
        val end = System.currentTimeMillis() + 10_000
        while (!sent && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() fails if the server stored no entry or more than one, so a submit that timed
        // out shows up here.
        val stored = server.feedback().single()
        assertEquals("生成的壁纸很好看", stored["content"].asString)
        assertEquals("user@example.com", stored["user_message"].asString)
        server.stop()
    }
}
