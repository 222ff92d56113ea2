/*
 * Checks that the case and course fragments build their tabs from the server's tags, fill the
 * first tab's list, and open the detail activity with the clicked item as a Parcelable extra. Both
 * tests go through firstTab, which signs in as a guest and hosts the page in MineStand.Host. It
 * then waits first for the tabs and then for a child fragment's RecyclerView to have rows.
 */
package com.pribevia.haoying.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.CaseListBean
import com.pribevia.haoying.main.bean.SchoolListBean
import com.pribevia.haoying.main.ui.activity.CaseDetailActivity
import com.pribevia.haoying.main.ui.activity.CourseDetailActivity
import com.pribevia.haoying.main.ui.fragment.CaseFragment
import com.pribevia.haoying.main.ui.fragment.SchoolFragment
import com.pribevia.haoying.mine.MineStand.waitFor
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CasesAndCoursesTest {

    /** The first tab's list once the server's tags have made the tabs: tab names and the titles of its items. */
    private fun firstTab(page: Fragment, tab: () -> TabLayout): Pair<List<String>, RecyclerView> {
        MineStand.guest()
        MineStand.host(page)
        waitFor { tab().tabCount > 0 }
        // Each tab's name is read from its custom view, so a tab without a custom view or without
        // the name view makes this throw.
        val names = (0 until tab().tabCount).map { tab().getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.name).text.toString() }
        var rv: RecyclerView? = null
        // The list lives in the first child fragment, which is attached only after the tabs exist;
        // the lambda reassigns rv on every poll until it has at least one row.
        waitFor { rv = page.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rv); (rv?.childCount ?: 0) > 0 }
        return names to rv!!
    }

    @Test
    fun theCaseListShowsTheCasesOfATagAndAnItemOpensItsDetail() {
        val page = CaseFragment()
        val (tabs, rv) = firstTab(page) { page.binding.tab }
        assertEquals(listOf("壁纸", "头像"), tabs)
        assertEquals(1, rv.childCount)
        assertEquals("星空壁纸", rv.getChildAt(0).findViewById<TextView>(R.id.case_name).text.toString())
        rv.getChildAt(0).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(CaseDetailActivity::class.java.name, intent.component?.className)
        assertEquals("星空壁纸", intent.getParcelableExtra<CaseListBean>("caseItem")?.title)
        // Building the detail activity from the captured intent checks that it starts from that
        // extra without throwing.
        Robolectric.buildActivity(CaseDetailActivity::class.java, intent).setup()
    }

    @Test
    fun theCourseListShowsTheCoursesAndAnItemOpensItsDetail() {
        val page = SchoolFragment()
        val (tabs, rv) = firstTab(page) { page.binding.tab }
        assertEquals(listOf("技巧"), tabs)
        rv.getChildAt(0).performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, intent.component?.className)
        assertEquals("写好提示词", intent.getParcelableExtra<SchoolListBean>("schoolItem")?.title)
        Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup()
    }
}
