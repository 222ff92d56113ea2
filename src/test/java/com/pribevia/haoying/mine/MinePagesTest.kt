/*
 * Drives the "mine" area's fragments, activities and dialogs under Robolectric against the
 * MineStand server: profile counts, logging out and back in, deleting the account, messages, web
 * pages, feedback and the saved letter image. Each test sets the login state first, then starts
 * the screen and polls with waitFor until results reach the views. Checks look both at the views
 * and, through MineStand.post or the server's records, at what the server holds afterwards. Album
 * serves as the MediaStore provider for the image-saving test, so saved bytes end up in one temp
 * file.
 */
package com.pribevia.haoying.mine

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.ui.activity.DelAccountActivity
import com.pribevia.haoying.main.ui.activity.FeedbackActivity
import com.pribevia.haoying.main.ui.activity.HomeActivity
import com.pribevia.haoying.main.ui.activity.MsgDetailActivity
import com.pribevia.haoying.main.ui.activity.MsgListActivity
import com.pribevia.haoying.main.ui.dialog.BusinessLicenseDialog
import com.pribevia.haoying.main.ui.dialog.ConfirmDialog
import com.pribevia.haoying.main.ui.fragment.MineFragment
import com.pribevia.haoying.mine.MineStand.waitFor
import com.pribevia.haoying.webview.ui.WebPageActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MinePagesTest {

    /** The album: MediaStore's images, kept in one file. */
    class Album : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every insert returns the given URI with "1" appended, the same URIs for which
         * theLetterIsSavedAsAnImage registers an output stream, so resolver writes reach file.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        /**
         * Any query gets one row whose _data column is the temp file's path, whatever projection
         * or selection is asked for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(file.path)) }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"

        companion object {
            /**
             * Created once when the class loads and shared by every test in the run;
             * theLetterIsSavedAsAnImage expects its length to be above zero afterwards.
             */
            val file: File = File.createTempFile("album", ".jpg")
        }
    }

    @Test
    fun mineShowsTheUserAndCountsOfTheServer() {
        val user = MineStand.login()
        // Clearing the cached user leaves the fragment to get the profile from the server instead
        // of from what login stored.
        UserKVOwner.userInfo = null
        val mine = MineFragment()
        MineStand.host(mine)
        // The second child of llFuncNum holds a count; once it reads "10", the server's numbers
        // have arrived.
        waitFor { (mine.binding.llFuncNum.getChildAt(1) as TextView).text.toString() == "10" }
        assertEquals(user.nickname, mine.binding.tvName.text.toString())
        assertEquals("用户ID:" + user.userNo, mine.binding.tvId.text.toString())
    }

    @Test
    fun afterLoggingOutAndInTheMineTabShowsTheSecondUser() {
        MineStand.guest()
        CommonKVOwner.isAgreePrivacy = true
        // The home activity starts as a guest and is stopped, then the user logs in and it
        // restarts, so the mine tab first appears after a login made while the page was in the
        // background.
        val page = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = page.get()
        page.pause().stop()
        MineStand.login()
        page.restart().resume()
        home.binding.tvMineTab.performClick()
        // Index 1 of home.fragments is taken to be the mine page; the cast throws if it is not.
        val mine = home.fragments[1] as MineFragment
        waitFor { mine.isResumed && mine.binding.tvName.text.isNotEmpty() }
        var out = false
        // logout reports through its callback; waiting on out keeps the second login from racing
        // it.
        ModuleProviderLazy(AccountProvider::class.java).value.logout { out = true }
        waitFor { out }
        val second = MineStand.login()
        home.binding.tvMineTab.performClick()
        waitFor { mine.binding.tvName.text.toString() == second.nickname }
        assertEquals("用户ID:" + second.userNo, mine.binding.tvId.text.toString())
    }

    @Test
    fun deletingTheAccountRemovesItFromTheServer() {
        val user = MineStand.login()
        val page = Robolectric.buildActivity(DelAccountActivity::class.java).setup().get()
        page.binding.btnConfirm.performClick()
        // Both lookups use the tag "ConfirmDialog", so the dialog must be shown under exactly that
        // tag.
        waitFor { page.supportFragmentManager.findFragmentByTag("ConfirmDialog") != null }
        (page.supportFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialog).binding.tvRightBtn.performClick()
        waitFor { page.isFinishing }
        // A new code is requested for the same phone and used to log in again; a different userId
        // shows the first account is no longer on the server.
        val code = MineStand.post("sms/sendcode", "phone" to user.phone!!).getAsJsonObject("data")["code"].asString
        val again = MineStand.post("user/login", "loginType" to "phone", "phone" to user.phone!!, "code" to code)
        assertNotEquals(user.id, again.getAsJsonObject("data")["userId"].asString)
    }

    @Test
    fun theDeletionConfirmClosesWhenTheScreenIsRecreated() {
        MineStand.login()
        val controller = Robolectric.buildActivity(DelAccountActivity::class.java).setup()
        controller.get().binding.btnConfirm.performClick()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("ConfirmDialog") != null }
        // recreate destroys and rebuilds the activity; the dialog must not come back with the
        // restored fragments.
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("ConfirmDialog") == null }
    }

    @Test
    fun openingAMessageMarksItRead() {
        MineStand.login()
        val page = Robolectric.buildActivity(MsgListActivity::class.java).setup().get()
        waitFor { page.binding.rv.childCount > 0 }
        page.binding.rv.getChildAt(0).performClick()
        // The view holder at position 0 is looked up again on each poll because the row can be
        // rebound; a hidden unread dot shows the list was updated.
        waitFor { page.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_msg_unread).visibility != View.VISIBLE }
        assertEquals(MsgDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        waitFor {
            // The server's own list must also report the first message as read; this is polled
            // because marking it read happens asynchronously.
            MineStand.post("feed/msgList", "type" to "1", "page_index" to "1", "page_size" to "20")
                .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject["is_read"].asString == "1"
        }
    }

    @Test
    fun anAgreementLinkOpensTheWebPageAtItsAddress() {
        val host = MineStand.host(Fragment())
        // The WebProvider starts the page from the current activity, here the Host, whose started
        // intent is then used to build WebPageActivity.
        ModuleProviderLazy(WebProvider::class.java).value.toWebPage("https://www.studio.example/privicy.html", "隐私政策")
        val web = Robolectric.buildActivity(WebPageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { shadowOf(web.binding.webview).lastLoadedUrl != null }
        assertEquals("https://www.studio.example/privicy.html", shadowOf(web.binding.webview).lastLoadedUrl)
    }

    @Test
    fun aWeChatPayLinkWithoutWeChatIsIgnoredByTheWebPage() {
        val host = MineStand.host(Fragment())
        ModuleProviderLazy(WebProvider::class.java).value.toWebPage("https://www.studio.example/pay.html", "支付")
        val web = Robolectric.buildActivity(WebPageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // checkActivities(true) makes starting an activity that nothing can handle throw, so any
        // attempt to open the weixin scheme without WeChat installed would fail the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val view = web.binding.webview
        // True means the web client handled the weixin URL itself instead of letting the WebView
        // load it, and the page must stay open.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=wx1"))
        assertFalse(web.isFinishing)
    }

    @Test
    fun feedbackWithABadEmailIsNotSent() {
        MineStand.login()
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        page.binding.etReason.setText("bad-email feedback")
        // The contact has no "@", so the email check should reject it before anything is posted.
        page.binding.etContact.setText("someone.example")
        page.binding.btnPost.performClick()
        waitFor { MineStand.toast() != null }
        assertEquals("请检查邮箱格式，标准格式为：xxx@xx.com", MineStand.toast())
        assertFalse(page.isFinishing)
        // None of the server's feedback records may contain the submitted text.
        assertTrue(MineStand.server.feedback().none { it.toString().contains("bad-email feedback") })
    }

    /** The letter as the settings page opens it for a Douyin ID. */
    private fun openLetter(): BusinessLicenseDialog {
        val host = MineStand.host(Fragment())
        val letter = BusinessLicenseDialog.getInstance("用户", "10001", "好影-场景、角色素材", "021-s8f711xa1", "dy10086")
        // commitNow attaches the dialog synchronously, so the VIP check it runs on opening has
        // taken effect by the time the tests look at it.
        host.supportFragmentManager.beginTransaction().add(letter, "letter").commitNow()
        waitFor { true }
        return letter
    }

    @Test
    fun theLetterIsRefusedToAUserWhoIsNotVip() {
        MineStand.login()
        val letter = openLetter()
        // The dialog is no longer added, which shows it removed itself for a user without VIP.
        assertFalse(letter.isAdded)
        assertEquals("非会员", MineStand.toast())
    }

    @Test
    fun theLetterIsSavedAsAnImage() {
        MineStand.login(vip = true)
        // Registers Album under the "media" authority that MediaStore URIs use, so inserts reach
        // Album.
        Robolectric.setupContentProvider(Album::class.java, "media")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Both the external and the internal image URIs get the stream, since the insert may go to
        // either.
        for (images in listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI)) {
            shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(images, "1"), FileOutputStream(Album.file))
        }
        val letter = openLetter()
        // The download click comes only after the letter view has been laid out with a non-zero
        // width.
        waitFor { letter.binding.businessLicense.width > 0 }
        letter.binding.btnDownload.performClick()
        assertEquals("已保存到相册", MineStand.toast())
        // A non-empty file shows that bytes reached the stream registered for the inserted URI.
        assertTrue(Album.file.length() > 0)
    }
}
