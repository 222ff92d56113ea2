/*
 * Tests the home screen's Make tab and the picture maker against the MakeStand server. It covers
 * templates listed in tabs, create-same submitting a task, a novel preview paging through its
 * sample sections, and the fields of a picture task. It also covers dialogs closing on recreation,
 * rejection of an empty prompt, and a VIP-only template for a user without VIP. makeTab points the
 * app at the server through a system property, builds HomeActivity, selects a tab, and finds that
 * tab's list fragment. Submitted tasks are read back with call, so assertions check what the
 * server received.
 */
package com.pribevia.haoying.make

import android.content.Intent
import androidx.fragment.app.Fragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainFragmentAiPicTemplateListBinding
import com.pribevia.haoying.main.databinding.MainFragmentMakeBinding
import com.pribevia.haoying.main.databinding.MainFragmentMakeTemplateListBinding
import com.pribevia.haoying.main.ui.activity.AIMakePicActivity
import com.pribevia.haoying.main.ui.activity.AIMyTaskListActivity
import com.pribevia.haoying.main.ui.activity.AINovelPreviewDetailActivity
import com.pribevia.haoying.main.ui.activity.HomeActivity
import com.pribevia.haoying.main.ui.dialog.AIWaitDlg
import com.pribevia.haoying.main.ui.fragment.AIPicTemplateListFragment
import com.pribevia.haoying.main.ui.fragment.MakeFragment
import com.pribevia.haoying.main.ui.fragment.MakeTemplateListFragment
import com.pribevia.haoying.make.MakeStand.call
import com.pribevia.haoying.make.MakeStand.clickItem
import com.pribevia.haoying.make.MakeStand.login
import com.pribevia.haoying.make.MakeStand.texts
import com.pribevia.haoying.make.MakeStand.toast
import com.pribevia.haoying.make.MakeStand.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeTabTest {

    private inline fun <reified F : Fragment> Fragment.child(): F =
        childFragmentManager.fragments.filterIsInstance<F>().first()

    /** The Make tab of the home screen, and the list of its [tab]'s first page once it shows items. */
    private fun makeTab(tab: Int): Pair<HomeActivity, MakeTemplateListFragment> {
        // Set before HomeActivity is built, so the screen's requests go to the MakeStand server.
        System.setProperty("haoying.server", MakeStand.server.url())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        lateinit var make: MakeFragment
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().firstOrNull()?.also { make = it } != null }
        (make.binding as MainFragmentMakeBinding).tab.getTabAt(tab)!!.select()
        lateinit var list: MakeTemplateListFragment
        waitFor {
            // The page at the tab's index is either the list itself or a container whose first
            // child is the list. The wait ends only once that list shows rows, and also() stores
            // it in list.
            val page = make.childFragmentManager.fragments.getOrNull(tab)
            (if (page is MakeTemplateListFragment) page else page?.childFragmentManager?.fragments?.firstOrNull())
                .let { it is MakeTemplateListFragment && (it.binding as MainFragmentMakeTemplateListBinding).rv.childCount > 0 && it.also { f -> list = f } != null }
        }
        return home to list
    }

    @Test
    fun wallpaperTemplatesComeFromTheStandInAndCreateSameSubmitsOne() {
        login()
        val (home, list) = makeTab(0)
        val rv = (list.binding as MainFragmentMakeTemplateListBinding).rv
        // texts reads tv_title from each attached row, so the titles appear in the order the
        // server listed them.
        assertEquals(listOf("星河", "海岸"), rv.texts(R.id.tv_title))
        rv.clickItem(0)
        waitFor { list.childFragmentManager.findFragmentByTag("AiPicHomeWorkDlg") != null }
        // The create-same button is found by id in the dialog's view once the dialog is shown.
        list.childFragmentManager.findFragmentByTag("AiPicHomeWorkDlg")!!.requireView().findViewById<android.view.View>(R.id.tv_create_same).performClick()
        waitFor { shadowOf(home).nextStartedActivity?.component?.className == AIMyTaskListActivity::class.java.name }
        // The template's prompt is what the server stored as the task description.
        assertEquals("璀璨星河下的山谷", call("task/selectTaskList").asJsonArray[0].asJsonObject["description"].asString)
    }

    @Test
    fun novelPreviewPagesThroughTheSampleSections() {
        val (home, list) = makeTab(1)
        (list.binding as MainFragmentMakeTemplateListBinding).rv.clickItem(0)
        // Robolectric removes the intent from its queue when nextStartedActivity reads it, so it
        // is read once and kept.
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(AINovelPreviewDetailActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(AINovelPreviewDetailActivity::class.java, intent).setup().get()
        val text = preview.findViewById<android.widget.TextView>(R.id.tv_scene_content)
        assertEquals("雨夜里，他撑着伞走过长街。", text.text.toString())
        // Next moves one section forward, and previous from the second section returns to the
        // first.
        preview.findViewById<android.view.View>(R.id.iv_next).performClick()
        assertEquals("路灯下，一只小猫在等他回家。", text.text.toString())
        preview.findViewById<android.view.View>(R.id.iv_prev).performClick()
        assertEquals("雨夜里，他撑着伞走过长街。", text.text.toString())
    }

    private fun makePic(): AIMakePicActivity {
        login()
        val activity = Robolectric.buildActivity(AIMakePicActivity::class.java).setup().get()
        // Waits until both the model and the style lists have rows.
        waitFor { activity.binding.rvModel.childCount > 0 && activity.binding.rvStyle.childCount > 0 }
        return activity
    }

    @Test
    fun pictureTaskReachesTheStandInAndTheWaitEndsInMyWorks() {
        val activity = makePic()
        activity.binding.rvModel.clickItem(1)
        activity.binding.rvStyle.clickItem(0)
        activity.binding.tvSize169.performClick()
        activity.binding.etDesc.setText("海边的灯塔")
        activity.binding.layoutCreate.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("wait") is AIWaitDlg }
        val task = call("task/selectTaskList").asJsonArray[0].asJsonObject
        assertEquals(listOf("2", "910", "512", "海边的灯塔", "watercolor"),
            listOf("modelId", "width", "height", "description", "style").map { task[it].asString })
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == AIMyTaskListActivity::class.java.name }
        // The wait dialog is gone once the task list has opened.
        assertNull(activity.supportFragmentManager.findFragmentByTag("wait"))
    }

    @Test
    fun theTemplateAndWaitDialogsCloseWhenTheScreenIsRecreated() {
        login()
        val controller = Robolectric.buildActivity(AIMakePicActivity::class.java).setup()
        // tvImgTxt opens the dialog tagged ai. The wait lasts until its template list is resumed,
        // so recreation happens while the dialog is fully shown.
        controller.get().binding.tvImgTxt.performClick()
        waitFor {
            controller.get().supportFragmentManager.findFragmentByTag("ai")?.childFragmentManager?.fragments
                ?.filterIsInstance<AIPicTemplateListFragment>()?.firstOrNull()?.isResumed == true
        }
        // The same controller is kept, so controller.get() returns the rebuilt activity after each
        // recreate().
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("ai") == null }
        val activity = controller.get()
        waitFor { activity.binding.rvModel.childCount > 0 }
        activity.binding.etDesc.setText("海边的灯塔")
        activity.binding.layoutCreate.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("wait") is AIWaitDlg }
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("wait") == null }
    }

    @Test
    fun anEmptyPromptIsNotSubmitted() {
        val activity = makePic()
        // A prompt of only spaces counts as empty, so no task reaches the server.
        activity.binding.etDesc.setText("  ")
        activity.binding.layoutCreate.performClick()
        assertEquals("请输入描述词", toast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("wait"))
        assertEquals(0, call("task/selectTaskList").asJsonArray.size())
    }

    @Test
    fun aVipTemplateSendsAUserWhoIsNotVipToTheVipPage() {
        val activity = makePic()
        activity.binding.tvImgTxt.performClick()
        lateinit var rv: androidx.recyclerview.widget.RecyclerView
        waitFor {
            activity.supportFragmentManager.findFragmentByTag("ai")?.childFragmentManager?.fragments
                ?.filterIsInstance<AIPicTemplateListFragment>()?.firstOrNull()
                ?.let { (it.binding as MainFragmentAiPicTemplateListBinding).rv.also { r -> rv = r }.childCount > 0 } == true
        }
        // Row 1 is a VIP template and login() here is without vip = true. So a toast shows,
        // VipActivity is started, and the prompt stays empty.
        rv.clickItem(1)
        assertEquals("当前模板需要VIP", toast())
        assertEquals("com.pribevia.haoying.account.ui.VipActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", activity.binding.etDesc.text.toString())
        // Row 0 is a free template and fills the prompt with its text.
        rv.clickItem(0)
        assertEquals("璀璨星河下的山谷", activity.binding.etDesc.text.toString())
    }
}
