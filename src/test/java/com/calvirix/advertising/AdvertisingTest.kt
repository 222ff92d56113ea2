/*
 * Runs the ad SDK's init and splash flow under Robolectric. After init and start, idling the main
 * looper lets posted work finish, so initSuccess can be checked. The splash request must then add
 * exactly one view to the given container and hold back the result callback until that view is
 * clicked.
 */
package com.calvirix.advertising

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.calvirix.architecture.base.LibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Advertising starts the ad SDK, shows its splash in the caller's container, and a tap's close reaches the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class AdvertisingTest {

    @Test
    fun splashShowsInTheContainerAndItsCloseReachesTheCaller() {
        Advertising.init("5000001", { "android-id" }, { "oaid" })
        Advertising.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Advertising.initSuccess())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val results = mutableListOf<Boolean>()
        // The callback only collects results, so their number and values can be checked after each
        // step.
        Advertising().requestSplashAd(activity, "887000001", 1080, 1920, container) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, container.childCount)
        assertTrue(results.isEmpty())

        container.getChildAt(0).performClick()
        assertEquals(listOf(true), results)
    }
}
