/*
 * Fetches a list of tags from the view model, builds one SchoolListFragment per named tag, and
 * shows them as pages of a ViewPager2 linked to a TabLayout. initData shows a loading view,
 * requests the tags, and in the callback builds the tabs and pages before hiding the loading view.
 * initView wires the more button to open a video screen through TikTokUtils. chooseTab styles a
 * tab's title, both when tabs are created and whenever the selection changes.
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
import com.pribevia.haoying.main.databinding.MainFragmentSchoolBinding
import com.pribevia.haoying.main.utils.TikTokUtils
import com.pribevia.haoying.main.vm.HomeSchoolViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvirix.architecture.extens.onClick
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 学习
 */
class SchoolFragment : BaseFragment<MainFragmentSchoolBinding>() {
    /**
     * Pairs of tab title and page fragment, filled by initTagAndPage; the adapter and the tab
     * mediator both read it by position, so index i is both page i and tab i.
     */
    private val tabs: CopyOnWriteArrayList<Pair<String, androidx.fragment.app.Fragment>> =
        CopyOnWriteArrayList()
    private val schoolViewModel by viewModels<HomeSchoolViewModel>()


    override fun getLayoutId(): Int {
        return R.layout.main_fragment_school
    }

    override fun initData() {
        binding.loading.show()
        schoolViewModel.getTagData {
            initTagAndPage(it)
            binding.loading.hide()
        }
    }


    override fun initView() {
        binding.btnMoreClass.onClick {
            TikTokUtils.toSSVideoTikTokHome(requireContext(), childFragmentManager)
        }
    }

    private fun initTagAndPage(it: ArrayList<TagBean>) {
        it.forEach {
            // Tags with a null name are skipped, so there can be fewer pages than tags; for
            // example, three tags with one null name give two tabs.
            if (it.name != null) {
                val schoolListFragment = SchoolListFragment().apply {
                    // The id is converted to Int and stored in the child's arguments, where the
                    // child reads it in its own initData.
                    setTag(it.id.toInt())
                }
                tabs.add(Pair(it.name!!, schoolListFragment))
            }
        }
        val adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance built above instead of creating a new fragment.
                return tabs[position].second
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        binding.viewpager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.main_tab_item, null)
            itemView.findViewById<TextView>(R.id.name).text = tabs[position].first
            tab.customView = itemView
            // The first tab is styled as selected here because the selection listener below is
            // only added after attach.
            chooseTab(tab, position == 0)
        }.attach()
//         tab选中监听
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                chooseTab(tab, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                chooseTab(tab, false)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        binding.viewpager.setCurrentItem(0)
        if (it.isNotEmpty()) {
            // Keeps every page alive off screen; the limit counts all input tags, including any
            // skipped for a null name.
            binding.viewpager.offscreenPageLimit = it.size
        }
    }

    /**
     * Finds the title TextView in the tab's view and sets it to 22sp dark when selected or 18sp
     * light otherwise; if the tab or the view is null, nothing changes.
     */
    private fun chooseTab(tab: TabLayout.Tab?, isChoose: Boolean) {
        val tv = tab?.view?.findViewById<TextView>(R.id.name)
        if (isChoose) {
            tv?.textSize = 22F
            tv?.setTextColor(Color.parseColor("#333333"))
        } else {
            tv?.textSize = 18F
            tv?.setTextColor(Color.parseColor("#999999"))
        }


    }
}
