/*
 * Starts the app through the manifest's launcher intent and checks the privacy consent dialog,
 * what the splash opens next, and the home tabs with and without a login. Stand is held by
 * composition, not inheritance, and guest() runs as the app field is set, so each test instance
 * begins logged out against its own StubServer. idle() moves the main looper's clock two seconds
 * forward. homeDelay() adds a real sleep for a delay that runs on a separate clock.
 */
package com.pribevia.haoying

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.provider.ProviderManager
import com.pribevia.haoying.common.App
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.ui.activity.HomeActivity
import com.pribevia.haoying.main.ui.dialog.AICenterFuncDlg
import com.pribevia.haoying.main.ui.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start from the manifest's launcher, and the home screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val stand = Stand()
    /**
     * The also block runs guest() during field initialisation, before any test body runs.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also { stand.guest() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The splash waits a second before the home screen, on a clock of its own (launchWhenCreated's delay). */
    private fun homeDelay() {
        Thread.sleep(1500)
        idle()
    }

    private fun launch(): FragmentActivity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if the manifest gives zero or several launcher activities for the
        // package.
        val name = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, main).setup().get().also { idle() } as FragmentActivity
    }

    /** The activity that the last start opens, as the package manager resolves it from the manifest. */
    private fun home() = app.packageManager.resolveActivity(shadowOf(app).nextStartedActivity, 0)?.activityInfo?.name

    /**
     * Looks up a dialog fragment by the tag it was shown with, returning null when there is none.
     */
    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun agreeingStartsHomeFetchesTheConfigAndTheConsentIsKept() {
        // The download flag is set on the server before launch, so the config fetched after
        // consent carries it.
        stand.server.setAppConfig("download", "1")
        val splash = launch()
        assertTrue(splash is SplashActivity)
        // tvRightBtn is the agree button of the PrivacyDialog found under its simple class name
        // tag.
        splash.dialog(PrivacyDialog::class.java.simpleName)!!.requireView().findViewById<View>(R.id.tvRightBtn).performClick()
        idle()
        homeDelay()
        assertEquals(HomeActivity::class.java.name, home())
        assertTrue(splash.isFinishing)
        // The start-up work after the consent fetches the app config: its download flag lets a user who is not VIP download.
        stand.waitFor { CommonKVOwner.appInitConfig != null }
        assertTrue(CommonKVOwner.canDownload())

        // A new start reads the consent back from storage: no dialog, straight on to the home screen.
        ProviderManager.providers.clear()
        val again = launch()
        assertNull(again.dialog(PrivacyDialog::class.java.simpleName))
        assertTrue(CommonKVOwner.isAgreePrivacy)
        homeDelay()
        assertEquals(HomeActivity::class.java.name, home())
    }

    @Test
    fun theSplashRecreatedAsksForTheConsentOnceAndAgreeingStartsHome() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup().also { idle() }
        // recreate() destroys and rebuilds the splash; the fragments afterwards must hold exactly
        // one PrivacyDialog, not a restored one plus a new one.
        controller.recreate()
        idle()
        val dialogs = controller.get().supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>()
        assertEquals(1, dialogs.size)
        dialogs.single().requireView().findViewById<View>(R.id.tvRightBtn).performClick()
        idle()
        homeDelay()
        assertEquals(HomeActivity::class.java.name, home())
    }

    @Test
    fun tabsNeedALoginForMineAndTheCentreMenu() {
        // Stored consent lets HomeActivity start without the privacy dialog.
        CommonKVOwner.isAgreePrivacy = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        home.binding.tvMineTab.performClick()
        idle()
        assertEquals("com.pribevia.haoying.account.ui.LoginActivity", shadowOf(home).nextStartedActivity.component!!.className)
        // Without a login, the mine tab starts LoginActivity and the pager stays on page 0.
        assertEquals(0, home.binding.vpContent.currentItem)

        stand.login()
        home.binding.tvMineTab.performClick()
        idle()
        // After the login the same tab moves the pager to page 1, and the make tab brings it back
        // to 0.
        assertEquals(1, home.binding.vpContent.currentItem)
        home.binding.tvMakeTab.performClick()
        idle()
        assertEquals(0, home.binding.vpContent.currentItem)
        home.binding.tvCenterMakeTab.performClick()
        idle()
        // The centre tab shows AICenterFuncDlg under the tag of its class name.
        assertNotNull(home.dialog("AICenterFuncDlg") as? AICenterFuncDlg)
    }

    @Test
    fun theCentreMenuIsShownOnceAfterTheHomeScreenIsRecreated() {
        CommonKVOwner.isAgreePrivacy = true
        stand.login()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }
        controller.get().binding.tvCenterMakeTab.performClick()
        idle()
        controller.recreate()
        idle()
        // After recreation the menu dialog must appear exactly once among the restored fragments.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is AICenterFuncDlg })
    }
}
