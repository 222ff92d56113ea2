/*
 * Tests AIMakeRoleActivity against the MakeStand server. A submitted role task must carry the
 * style picked in the list and the prefilled description. Once three tasks exist, a new one is
 * refused with AiNumDlg and nothing further reaches the server. rolePage waits for both styles and
 * the prefilled description before returning.
 */
package com.pribevia.haoying.make

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.children
import com.pribevia.haoying.main.ui.activity.AIMakeRoleActivity
import com.pribevia.haoying.main.ui.dialog.AiNumDlg
import com.pribevia.haoying.make.MakeStand.call
import com.pribevia.haoying.make.MakeStand.clickItem
import com.pribevia.haoying.make.MakeStand.login
import com.pribevia.haoying.make.MakeStand.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiRoleTest {

    private fun rolePage(): AIMakeRoleActivity {
        val page = Robolectric.buildActivity(AIMakeRoleActivity::class.java).setup().get()
        // Two style rows and a non-empty description mark that the page's loads have finished.
        waitFor { page.binding.rvStyle.childCount == 2 && page.binding.etDesc.text.isNotEmpty() }
        return page
    }

    @Test
    fun theRoleTaskReachesTheStandInWithThePickedStyle() {
        login()
        val page = rolePage()
        // The form is the root's only ScrollView child, and a positive height shows it was laid
        // out.
        val form = (page.binding.root as ViewGroup).children.filterIsInstance<ScrollView>().single()
        assertTrue(form.height > 0)
        // Row 1 is the style the server stores as watercolor, as the assertion below expects.
        page.binding.rvStyle.clickItem(1)
        page.binding.layoutCreate.performClick()
        waitFor { page.binding.layoutProgress.visibility == View.VISIBLE }
        val task = call("task/selectTaskList").asJsonArray.single().asJsonObject
        assertEquals("watercolor", task["style"].asString)
        assertEquals("一位身穿汉服的少女，长发及腰，站在桃花树下", task["description"].asString)
    }

    @Test
    fun afterTheDaysLimitTheTaskIsRefused() {
        login()
        // Three tasks are sent straight to the server before the page opens, so the page loads a
        // used count of 3.
        repeat(3) { call("task/submit", mapOf("description" to "第${it}张")) }
        val page = rolePage()
        waitFor { page.binding.tvUsedCount.text.toString() == "3次" }
        page.binding.layoutCreate.performClick()
        waitFor { page.supportFragmentManager.findFragmentByTag("aiDlg") is AiNumDlg }
        // The count stays at 3 and the progress layout stays hidden, which shows the refused click
        // sent nothing.
        assertEquals(3, call("task/selectTaskList").asJsonArray.size())
        assertEquals(View.GONE, page.binding.layoutProgress.visibility)
    }
}
