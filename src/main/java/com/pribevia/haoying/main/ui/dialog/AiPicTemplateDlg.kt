/*
 * Shows a bottom dialog that pages through AI picture templates grouped by tag. It asks AIPicModel
 * for the tags and builds one AIPicTemplateListFragment page for each tag that has a name.
 * ViewPager2 and TabLayout both read the shared tabs list, and a position in that list is both a
 * page and a tab. A template picked on any page is passed to confirmCallback, and then the dialog
 * is dismissed.
 */
package com.pribevia.haoying.main.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainDlgAiPicTemplateBinding
import com.pribevia.haoying.main.ui.fragment.AIPicTemplateListFragment
import com.pribevia.haoying.main.vm.AIPicModel
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.CopyOnWriteArrayList

class AiPicTemplateDlg(val confirmCallback: (imgId: AiTaskDetail) -> Unit = {}) :
    BaseDialogFragment<MainDlgAiPicTemplateBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_dlg_ai_pic_template
    }

    // width, height, gravity
    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 80% of the app screen height, so a 2000 px screen gives 1600 px.
        size[1] = (ScreenUtils.getAppScreenHeight() * 0.8f).toInt()
        size[2] = Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its callback: close instead of dropping the pick.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    private val viewModel by viewModels<AIPicModel>()
    override fun initData() {
        // The spinner is hidden only inside the tag callback, after the pages and tabs have been
        // built.
        binding.loading.show()
        viewModel.getTagData { t ->
            initTagAndPage(t)
            binding.loading.hide()
        }
    }

    // Holds name and fragment pairs in tag order. The fragments are created up front, so
    // createFragment returns the same instance for a position every time.
    private val tabs =
        CopyOnWriteArrayList<Pair<String, Fragment>>()

    private fun initTagAndPage(it: ArrayList<AiTag>) {

        // Tags with a null labelName are skipped, so tabs can end up shorter than the tag list.
        it.forEach { tag ->

            tag.labelName?.let { tagName ->
                val fragment = AIPicTemplateListFragment {
                    // Here `it` is the AiTaskDetail that the page's own callback receives, not the
                    // outer tag list, which this lambda shadows.
                    confirmCallback.invoke(it)
                    dismiss()
                }.apply {
                    setTag(tag.labelId)
                }

                tabs.add(tagName to fragment)

            }


        }


        binding.viewpager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    return tabs[position].second
                }
            }

        // For each position, the mediator inflates a custom tab view that shows the tab name.
        // Position 0 starts styled as selected because the pager opens on page 0.
        TabLayoutMediator(
            binding.tab, binding.viewpager
        ) { tab, position ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.main_tab_item, null)
            view.findViewById<TextView>(R.id.name).text = tabs[position].first
            tab.customView = view
            chooseTab(tab, position == 0)
        }.attach()
        // After setup, this listener keeps the tab styling in step with the selection. Reselecting
        // a tab changes nothing.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                chooseTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                chooseTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        binding.viewpager.setCurrentItem(0)
        // This uses the full tag count, which is at least the number of pages, so every page stays
        // loaded.
        binding.viewpager.offscreenPageLimit = it.size
    }


    // Only the text colour differs between the two states, because the size is 16sp in both. A
    // null tab or a missing name view makes this a no-op.
    private fun chooseTab(tab: TabLayout.Tab?, selected: Boolean) {
        val view = tab?.view
        val tabName = view?.findViewById<TextView>(R.id.name)
        if (selected) {
            tabName?.textSize = 16f
            tabName?.setTextColor(Color.parseColor("#ff32B0FF"))
        } else {
            tabName?.textSize = 16f
            tabName?.setTextColor(Color.parseColor("#ff1E1E1E"))
        }
    }

    override fun initView() {


    }

}
