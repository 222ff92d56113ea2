package com.pribevia.haoying

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import stubs.server.StubServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app as a user does (App, then the manifest's launcher activity,
 * against the stand-in server), prints the activity shown and draws the screen to target/screenshots/launch.png.
 * -Dlaunch.agree=true taps "agree" in the privacy dialog and follows the app to the next page.
 * Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        StubServer.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main).setup().get()
        idle()
        if (System.getProperty("launch.agree") == "true") {
            (ShadowDialog.getLatestDialog() as? Dialog)?.findViewById<View>(com.pribevia.haoying.main.R.id.tvRightBtn)?.performClick()
            Thread.sleep(1500) // the splash's second before the home screen runs on a clock of its own
            idle()
        }
        shadowOf(app).nextStartedActivity?.let {
            activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
            idle()
        }
        println("Activity shown: ${activity.javaClass.name}")
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        val file = File("target/screenshots/launch.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen drawn to ${file.absolutePath}")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
