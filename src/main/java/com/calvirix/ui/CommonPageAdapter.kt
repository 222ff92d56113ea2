package com.calvirix.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvirix.ui.bean.TabBean

/**
 * ViewPager2 pages made from tabs, in their order; each page's fragment is made when it is first shown.
 */
class CommonPageAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val tabs: List<TabBean>) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = tabs[position].creator()
}
