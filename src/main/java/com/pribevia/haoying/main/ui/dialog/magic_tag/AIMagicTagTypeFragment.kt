/*
 * Hosts a ViewPager2 with two tabs, 精选 and 全部, and each tab is an AIMagicTagListFragment built for
 * the same tag; only the first page runs in hot mode. setTag and selectMagicTagListener must be
 * assigned before initView, because their values are copied into the child fragments when those
 * are created there. TabLayoutMediator gives each tab a custom view, and chooseTab restyles its
 * name when the tab is created and whenever the selection changes.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.databinding.MainFragmentAiPicMagicTagTypeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 魔术标签Fragment
 */
class AIMagicTagTypeFragment : BaseFragment<MainFragmentAiPicMagicTagTypeBinding>() {

    override fun getLayoutId(): Int =  R.layout.main_fragment_ai_pic_magic_tag_type
    private var selectedTypeIndex = 0
    var selectMagicTagListener: ISelectMagicTag? = null

    /**
     * Each pair holds a tab title and its page. The pages are created once in initTagAndPage and
     * then served by the ViewPager2 adapter.
     */
    private val tabs = CopyOnWriteArrayList<Pair<String, Fragment>>()
    private var tag = 0

    fun setTag(tag: Int) {
        this.tag = tag
    }

    override fun initView() {
        val items = ArrayList<AiTag>().apply {
            add(AiTag(1, "精选"))
            add(AiTag(2, "全部"))
        }
        initTagAndPage(items)
    }

    @Suppress("SameParameterValue")
    private fun initTagAndPage(tagList: ArrayList<AiTag>) {
        for (item in tagList) {
            // Items without a label name get no tab, so positions in tabs can differ from
            // positions in tagList.
            if (item.labelName != null) {
                tabs.add(Pair(item.labelName!!, AIMagicTagListFragment().apply {
                    selectMagicTagListener = this@AIMagicTagTypeFragment.selectMagicTagListener
                    // Only labelId 1 makes a hot page, which gets the two-column layout with the
                    // cover shown.
                    setHot(item.labelId == 1)
                    setTag(this@AIMagicTagTypeFragment.tag)
                }))
            }
        }

        // rv Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabs.size
            // Returns the instance already built in the loop for that position.
            override fun createFragment(position: Int): Fragment = tabs[position].second
        }

        // viewPager 和tab联动
        TabLayoutMediator(binding.tabType, binding.viewPager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
            val name = customView.findViewById<TextView>(R.id.name)
            name.text = tabs[position].first
            tab.customView = customView
            // selectedTypeIndex stays 0, so only the first tab is styled as selected when the tabs
            // are created.
            chooseTab(tab, position == selectedTypeIndex)
        }.attach()

        binding.tabType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                chooseTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                chooseTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.viewPager.currentItem = selectedTypeIndex
        // With the limit set to the item count (2), the other page is kept alive while switching,
        // so neither list is rebuilt on each swipe.
        binding.viewPager.offscreenPageLimit = tagList.size
    }

    /**
     * 选择标签
     * @param tab TabLayout.Tab?
     * @param select Boolean
     */
    private fun chooseTab(tab: TabLayout.Tab?, select: Boolean) {
        val name = tab?.view?.findViewById<TextView>(R.id.name)
        if (select) {
            name?.textSize = 15F
            name?.setTextColor(Color.parseColor("#4964F4"))
        } else {
            name?.textSize = 15F
            name?.setTextColor(Color.parseColor("#808080"))
        }
    }

    override fun initData() {
    }
}
