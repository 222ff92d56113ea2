/*
 * Loads AI picture template tags from the activity-scoped HomeMakeViewModel, builds one
 * MakeTemplateListFragment per tag that has a type, and pages them in a ViewPager2 linked to a
 * TabLayout. The tabs list is filled before the adapter and the tab mediator are set up, because
 * both read each position's title and fragment from it. chooseTab recolors the tab text when the
 * tabs are set up and on every selection change.
 */
package com.pribevia.haoying.main.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiPicTemplateTag
import com.pribevia.haoying.main.databinding.MainFragmentMakeAiPicTemplateBinding
import com.pribevia.haoying.main.vm.HomeMakeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvirix.architecture.provider.ModuleProviderLazy
import java.util.concurrent.CopyOnWriteArrayList

class MakeAiPicTemlateFragment : BaseFragment<MainFragmentMakeAiPicTemplateBinding>() {
    override fun getLayoutId(): Int = R.layout.main_fragment_make_ai_pic_template
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)
    /**
     * Because it is activity-scoped, this instance is shared with the host activity and with any
     * other fragment that obtains it through activityViewModels.
     */
    private val makeViewModel by activityViewModels<HomeMakeViewModel>()

    /**
     * Holds the tag type as the title and the page fragment for each tab, in tag order; it is only
     * ever appended to.
     */
    private val tabs = CopyOnWriteArrayList<Pair<String, Fragment>>()

    override fun initData() {
        binding.loading.show()
        // The spinner is hidden only after the pages have been built inside the callback.
        makeViewModel.getAIPicTags {
            initTagAndPage(it)
            binding.loading.hide()
        }
    }

    override fun initView() {
        binding.setMakeModel(makeViewModel)
    }

    private fun initTagAndPage(tags: ArrayList<AiPicTemplateTag>) {
        tags.forEach {
            // A tag with a null type gets no tab, so 4 tags with one null type produce 3 tabs.
            if (it.type != null) {
                val fragment = MakeTemplateListFragment().apply {
                    setTag(it.id)
                    setIsNovel(false)
                }
                tabs.add(Pair(it.type, fragment))
            }
        }
        binding.viewpager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            // Returns the prebuilt fragment for that slot instead of creating a new one.
            override fun createFragment(position: Int): Fragment {
                return tabs[position].second
            }

        }
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
            val name = customView.findViewById<TextView>(R.id.name)
            name.text = tabs[position].first
            tab.customView = customView
            // Only position 0 starts selected, matching the currentItem of 0 set below; the
            // listener takes over afterwards.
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
        // offscreenPageLimit follows the tag count, which can exceed the tab count when some types
        // are null; an empty list still gives 1.
        binding.viewpager.currentItem = 0
        // ViewPager2 rejects a limit of 0
        binding.viewpager.offscreenPageLimit = maxOf(tags.size, 1)
    }

    private fun chooseTab(tab: TabLayout.Tab?, selected: Boolean) {
        val tabView = tab?.view
        val name = tabView?.findViewById<TextView>(R.id.name)
        // Both branches keep the size at 12, so only the text color marks the selected tab; a
        // missing tab view or name TextView leaves the tab as it is.
        if (selected) {
            name?.textSize = 12.0f
            name?.setTextColor(Color.parseColor("#4964F4"))
        } else {
            name?.textSize = 12.0f
            name?.setTextColor(Color.parseColor("#808080"))
        }
    }
}
