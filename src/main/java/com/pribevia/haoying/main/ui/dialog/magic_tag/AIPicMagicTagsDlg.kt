/*
 * Shows a bottom sheet where the user picks magic tags by category: a vertical tab list drives a
 * ViewPager2 with one fragment per category. The caller must pass the current picks through
 * setTagList before the view is created, and initView then hands that same list to the model.
 * initData loads the categories from the model, builds the pages and links tab and page selection
 * both ways. Each tap toggles a tag in the shared list and refreshes the badge count on the
 * current tab.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiPicMagicTag
import com.pribevia.haoying.main.bean.AiPicTemplateTag
import com.pribevia.haoying.main.databinding.MainDlgAiPicMagicTagsBinding
import com.pribevia.haoying.main.vm.AIPicTagsModel
import com.blankj.utilcode.util.ScreenUtils
import java.util.concurrent.CopyOnWriteArrayList
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class AIPicMagicTagsDlg : BaseDialogFragment<MainDlgAiPicMagicTagsBinding>() {

    private val tagsModel: AIPicTagsModel by viewModels()
    override fun getLayoutId() = R.layout.main_dlg_ai_pic_magic_tags
    /**
     * Fills the width, height and gravity slots: width -1, height 75% of the app screen height
     * (2000 px gives 1500), and the sheet sits at the bottom.
     */
    override fun resize(size: IntArray) {
        size[0] = -1
        size[1] = (ScreenUtils.getAppScreenHeight() * 0.75F).toInt()
        size[2] = Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without the screen's tag list: close instead of dropping the picks.
        if (selectedMagicTagList == null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    var selectedMagicTagList: ArrayList<AiPicMagicTag>? = null
    /**
     * Holds title and fragment pairs in category order, so a tab position is also the page index.
     */
    val tabs = CopyOnWriteArrayList<Pair<String, Fragment>>()
    override fun initData() {
        // The pager is built before the tab adapter, so the tab listener already has a pager to
        // switch.
        tagsModel.getAIPicTags {
            setupWithViewPager(initViewPager(it))
            magicTagTabAdapter = AIMagicTagMenuTabAdapter(it)
            binding.tabTag.setTabAdapter(magicTagTabAdapter)
        }
    }
    var magicTagTabAdapter: AIMagicTagMenuTabAdapter? = null
    private fun setupWithViewPager(
        viewPager: ViewPager2
    ) {
        binding.tabTag.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView, position: Int) {
                val adapter: RecyclerView.Adapter<*>? = viewPager.adapter
                if (adapter != null) {
                    if (adapter.itemCount >= position) {
                        viewPager.setCurrentItem(position)
                    }
                }
            }

            override fun onTabReselected(tab: TabView, position: Int) {
            }
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in line with the page shown, because swiping is turned
                // off further down.
                binding.tabTag.setTabSelected(position, true)
            }
        })
    }
    private fun initViewPager(tagList: ArrayList<AiPicTemplateTag>) =
        binding.viewPager.run {
            val onSelectMagicTag = object : ISelectMagicTag {
                override fun selectTag(item: AiPicMagicTag) {
                    // Toggles the tag: it is added if absent and removed if present, and a null
                    // list stays unchanged and gives a count of 0.
                    if (tagsModel.curMagicTagList?.contains(item) != true) {
                        tagsModel.curMagicTagList?.add(item)
                    } else {
                        tagsModel.curMagicTagList?.remove(item)
                    }
                    // Counts picks whose type1 equals the current category id as a string, so a
                    // category with id 5 counts tags with type1 "5".
                    var selectCount = 0
                    tagsModel.curMagicTagList?.forEach {
                        if(it.type1 == tagList[binding.tabTag.selectedTabPosition].id.toString()) {
                            selectCount += 1
                        }
                    }
                    // The count is stored on the category and shown as that tab's badge.
                    tagList[binding.tabTag.selectedTabPosition].selectedNum = selectCount
                    binding.tabTag.setTabBadge(binding.tabTag.selectedTabPosition, selectCount)
                }
            }
            tagList.forEach {
                // Tags without a type get a page with an empty title.
                (it.type ?: "").also { tag ->
                    val tagTypeFragment = AIMagicTagTypeFragment()
                    tagTypeFragment.selectMagicTagListener = onSelectMagicTag
                    tagTypeFragment.setTag(it.id)
                    tabs.add(tag to tagTypeFragment)
                }
            }
            // Hands back the fragments already built in tabs instead of creating new ones.
            adapter = object : FragmentStateAdapter(this@AIPicMagicTagsDlg) {
                override fun getItemCount(): Int = tabs.size

                override fun createFragment(position: Int): Fragment =
                    tabs[position].second
            }
            isUserInputEnabled = false
            // Keeps every category page alive, and the value is at least 1 because ViewPager2
            // rejects 0.
            offscreenPageLimit = tagList.size.coerceAtLeast(1)
            this
        }
    /**
     * Must be called before the dialog is shown; otherwise onViewCreated closes it.
     */
    fun setTagList(curMagicTagList: ArrayList<AiPicMagicTag>) {
        selectedMagicTagList = curMagicTagList
    }
    override fun initView() {
        // Hands the list from setTagList to the model; without one, onViewCreated has already
        // closed the dialog.
        tagsModel.curMagicTagList = selectedMagicTagList
    }

}
