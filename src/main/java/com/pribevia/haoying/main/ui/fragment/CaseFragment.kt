/*
 * Loads case tags from the view model, builds one CaseListFragment per named tag, and pages them
 * in a ViewPager2 linked to a TabLayout. The tabs list is filled first, because the pager adapter
 * and the tab mediator both read each position's title and fragment from it. chooseTab restyles
 * the tab text when the tabs are set up and on every selection change.
 */
package com.pribevia.haoying.main.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.TagBean
import com.pribevia.haoying.main.databinding.MainFragmentCaseBinding
import com.pribevia.haoying.main.vm.HomeCaseListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.CopyOnWriteArrayList

class CaseFragment : BaseFragment<MainFragmentCaseBinding>() {

    /**
     * Holds the title and page fragment for each tab in tag order; the shown code only appends to
     * it and never clears it.
     */
    private val tabs = CopyOnWriteArrayList<Pair<String, Fragment>>()

    override fun getLayoutId(): Int = R.layout.main_fragment_case

    override fun initView() {}

    private val homeCaseViewModel by viewModels<HomeCaseListViewModel>()

    override fun initData() {
        binding.loading.show()
        // The spinner is hidden only inside the callback, after the pages have been built.
        homeCaseViewModel.getTagData {
            initTagAndPage(it)
            binding.loading.hide()
        }
    }

    private fun initTagAndPage(tags: ArrayList<TagBean>) {
        tags.forEach {
            // A tag without a name gets no tab, so 3 tags with one missing name produce 2 tabs.
            if (it.name != null) {
                val fragment = CaseListFragment().apply {
                    // parseInt throws NumberFormatException if the id is not a decimal integer.
                    setTag(Integer.parseInt(it.id))
                }
                tabs.add(Pair(it.name, fragment))
            }
        }
        binding.viewpager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            // Returns the instance built above rather than creating a new one.
            override fun createFragment(position: Int): Fragment {
                return tabs[position].second
            }

        }
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
            val name = customView.findViewById<TextView>(R.id.name)
            name.text = tabs[position].first
            tab.customView = customView
            // Position 0 starts in the selected style, matching the currentItem of 0 set below;
            // later changes come from the listener.
            chooseTab(tab, position == 0)
        }.attach()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                chooseTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                chooseTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // offscreenPageLimit follows the tag count, not the tab count, so unnamed tags still raise
        // it, and an empty list gives 1.
        binding.viewpager.currentItem = 0
        // ViewPager2 rejects a limit of 0
        binding.viewpager.offscreenPageLimit = maxOf(tags.size, 1)
    }

    /**
     * A null tab, or a tab view without the name TextView, leaves everything unchanged.
     */
    private fun chooseTab(tab: TabLayout.Tab?, selected: Boolean) {
        val tabView = tab?.view
        val name = tabView?.findViewById<TextView>(R.id.name)
        if (selected) {
            name?.textSize = 22.0f
            name?.setTextColor(Color.parseColor("#333333"))
        } else {
            name?.textSize = 18.0f
            name?.setTextColor(Color.parseColor("#999999"))
        }
    }
}
