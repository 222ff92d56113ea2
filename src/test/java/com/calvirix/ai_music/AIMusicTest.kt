/*
 * Exercises AIMusicActivity's two tabs: it fills the edit texts, picks styles in
 * SelectMusicStyleDialog and presses commit, then reads the submitted songs back from the server's
 * aiMusic/list. Tab 1 takes lyrics and tab 0 takes inspiration. The checks cover the sent lyrics
 * and style string, the style sheet and choices across recreation, the empty-lyrics toast, and the
 * dialog a user without vip gets.
 */
package com.calvirix.ai_music

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calvirix.account.ui.dialog.NotEnoughCoinDialog
import com.calvirix.ai_music.ui.AIMusicActivity
import com.calvirix.ai_music.ui.SelectMusicStyleDialog
import com.calvirix.architecture.base.LibApplication
import com.pribevia.haoying.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** AIMusicActivity started by intent, its two tabs filled as a user does and submitted to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class AIMusicTest : Stand() {
    /**
     * Selects the tab and waits for a view of that tab's form: vocalType for tab 0, content for
     * any other.
     */
    private fun open(tab: Int) = Robolectric.buildActivity(AIMusicActivity::class.java).setup().get().also { page ->
        page.binding.tabLayout.getTabAt(tab)!!.select()
        waitFor { page.findViewById<View>(if (tab == 0) R.id.vocalType else R.id.content) != null }
    }

    /** The page's two edit texts: the title, then the lyrics or the inspiration. */
    private fun fill(page: AIMusicActivity, vararg texts: String) {
        // The form is the view of the last resumed fragment. Edit texts are collected depth-first,
        // so they come in layout order, and a text beyond the last edit throws
        // IndexOutOfBoundsException.
        val page0 = page.supportFragmentManager.fragments.last { it.isResumed }.requireView()
        val edits = ArrayList<EditText>()
        fun find(v: View) { if (v is EditText) edits.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) } }
        find(page0)
        texts.forEachIndexed { i, t -> edits[i].setText(t) }
    }

    /**
     * Posts to aiMusic/list and returns data.list; songs()[0] is the entry the tests compare.
     */
    private fun songs() = post("aiMusic/list")["data"].asJsonObject["list"].asJsonArray

    @Test
    fun lyricTab_submitsTheLyricsWithTheChosenStyles() {
        login(vip = true)
        val page = open(1)
        fill(page, "夏天", "风吹过海面")
        page.findViewById<View>(R.id.selectMusicStyle).performClick()
        // The sheet sits in a fragment's child manager, so every fragment's child manager is
        // searched for the SelectMusicStyle tag.
        waitFor { page.supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("SelectMusicStyle")?.isResumed == true } }
        val dialog = page.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag("SelectMusicStyle") } as SelectMusicStyleDialog
        val options = (dialog.binding.standardStyleList.getChildAt(0).findViewById<RecyclerView>(R.id.list))
        // Taps item 4, then item 1, waiting after each tap until no layout is requested before the
        // next one.
        for (i in listOf(4, 1)) {
            options.getChildAt(i).performClick()
            waitFor { !options.isLayoutRequested }
        }
        dialog.binding.confirm.performClick()
        page.binding.commit.performClick()
        waitFor { page.isFinishing }

        val song = songs()[0].asJsonObject
        assertEquals("风吹过海面", song["lyrics"].asString)
        // 中性 is expected here and in the recreation test, although neither test taps it.
        assertEquals("中性,国风流行,民谣", song["style"].asString)
    }

    @Test
    fun lyricTab_afterRecreation_submitsEachStyleOnce() {
        login(vip = true)
        val controller = Robolectric.buildActivity(AIMusicActivity::class.java).setup()
        controller.get().binding.tabLayout.getTabAt(1)!!.select()
        waitFor { controller.get().findViewById<View>(R.id.content) != null }
        // Recreation builds a new activity, so the tab is selected again and the page is fetched
        // afresh from the controller.
        controller.recreate()
        val page = controller.get().also { it.binding.tabLayout.getTabAt(1)!!.select() }
        waitFor { page.findViewById<View>(R.id.selectMusicStyle) != null }
        fill(page, "夏天", "风吹过海面")
        page.findViewById<View>(R.id.selectMusicStyle).performClick()
        waitFor { page.supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("SelectMusicStyle")?.isResumed == true } }
        val dialog = page.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag("SelectMusicStyle") } as SelectMusicStyleDialog
        val options = dialog.binding.standardStyleList.getChildAt(0).findViewById<RecyclerView>(R.id.list)
        options.getChildAt(1).performClick()
        waitFor { !options.isLayoutRequested }
        dialog.binding.confirm.performClick()
        page.binding.commit.performClick()
        waitFor { page.isFinishing }
        // This exact string fails if recreation leaves a style listed twice.
        assertEquals("中性,国风流行", songs()[0].asJsonObject["style"].asString)
    }

    @Test
    fun lyricTab_theStyleSheetClosesWhenTheScreenIsRecreated() {
        login(vip = true)
        val controller = Robolectric.buildActivity(AIMusicActivity::class.java).setup()
        controller.get().binding.tabLayout.getTabAt(1)!!.select()
        waitFor { controller.get().findViewById<View>(R.id.selectMusicStyle) != null }
        controller.get().findViewById<View>(R.id.selectMusicStyle).performClick()
        // Reads controller.get() on each call, so after recreation it looks at the new activity.
        fun sheet() = controller.get().supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("SelectMusicStyle") }
        waitFor { sheet()?.isResumed == true }
        controller.recreate()
        // The sheet must be gone from every fragment of the recreated page.
        waitFor { sheet() == null }
    }

    @Test
    fun emptyLyrics_saysSoAndSubmitsNothing() {
        login(vip = true)
        val page = open(1)
        fill(page, "夏天", "")
        page.binding.commit.performClick()
        waitFor { true }
        // Empty lyrics must show 歌词不能为空, keep the page open and leave the server's list empty.
        assertEquals("歌词不能为空", toast())
        assertFalse(page.isFinishing)
        assertEquals(0, songs().size())
    }

    @Test
    fun inspirationTab_userWithTooFewPoints_getsTheNotEnoughCoinDialog() {
        login()
        val page = open(0)
        fill(page, "夏天", "海边的夜晚")
        page.binding.commit.performClick()
        // With no vip, the commit must open notEnoughCoinDialog and send nothing.
        waitFor { page.supportFragmentManager.findFragmentByTag("notEnoughCoinDialog") is NotEnoughCoinDialog }
        assertTrue(!page.isFinishing && songs().size() == 0)
    }
}
