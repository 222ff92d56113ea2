/*
 * Shows the user's AI tasks as one swipeable page per tag. When the view model returns the tag
 * list, each named tag gets its own task-list fragment. A ViewPager2 and a TabLayout are then
 * wired to those pages through the shared tabs list. The tab at the passed-in index, or the first
 * when none is passed, is highlighted and shown first, and later selection changes recolour the
 * tab labels.
 */
package com.pribevia.haoying.main.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.databinding.MainActivityAiMyTaskListBinding
import com.pribevia.haoying.main.ui.fragment.AITaskListFragment
import com.pribevia.haoying.main.vm.AiMyTaskListModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvirix.architecture.extens.intArg
import com.calvirix.architecture.extens.onClick
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class AIMyTaskListActivity : BaseActivity<MainActivityAiMyTaskListBinding>() {
    private val viewModel: AiMyTaskListModel by viewModels()
    /**
     * Optional start tab index from the launch arguments; wherever it is read, null falls back to
     * 0.
     */
    private val selectedTypeIndex: Int? by intArg()

    override fun getLayoutId(): Int = R.layout.main_activity_ai_my_task_list

    override fun initView() {
        val info = TitleBarInfo("任务列表")
        binding.titlebar.info = info

        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
    }

    override fun initData() {
        binding.loading.show()

        // The loading view stays visible until this callback has built the pages.
        viewModel.getTagData {
            initTagAndPage(it)
            binding.loading.hide()
        }
    }

    /**
     * Holds a title and a fragment for each page, in tag order; the pager adapter and the tab
     * mediator both index into it by position.
     */
    private val tabs = CopyOnWriteArrayList<Pair<String?, Fragment>>()

    private fun initTagAndPage(it: ArrayList<AiTag>) {
        for (i in it) {
            // Tags without a name get no page, so page positions can differ from positions in the
            // tag list.
            if (i.labelName != null) {
                val f = AITaskListFragment()
                f.tag = i.labelId
                tabs.add(Pair(i.labelName, f))
            }
        }

        binding.viewpager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second
        }

        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            val view = LayoutInflater.from(this@AIMyTaskListActivity).inflate(R.layout.main_tab_item, null)
            view.findViewById<TextView>(R.id.name).text = tabs[position].first
            tab.customView = view
            // While the tabs are set up, only the start tab is styled as chosen; for example, with
            // no index passed, position 0 is blue and the rest are grey.
            chooseTab(tab, position == (selectedTypeIndex ?: 0))
        }.attach()

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                chooseTab(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                chooseTab(tab, false)
            }
        })

        binding.viewpager.setCurrentItem(selectedTypeIndex ?: 0)
        // ViewPager2 rejects a limit of 0
        if (it.isNotEmpty()) binding.viewpager.offscreenPageLimit = it.size
    }

    /**
     * Both states use the same 15sp size and differ only in colour; a tab that has no name view is
     * left unchanged.
     */
    private fun chooseTab(tab: TabLayout.Tab?, choose: Boolean) {
        val tabTv = tab?.view?.findViewById<TextView>(R.id.name)
        if (choose) {
            tabTv?.textSize = 15f
            tabTv?.setTextColor(Color.parseColor("#4964F4"))
        } else {
            tabTv?.textSize = 15f
            tabTv?.setTextColor(Color.parseColor("#808080"))
        }
    }
}
