/*
 * Shows one page of magic tags in a grid and toggles their selection when tapped. The parent calls
 * setTag and setHot before initialisation. initData then passes both values to AIPicTagsModel,
 * asks it to load the list, and builds the adapter over the model's magicTagList. A tap flips the
 * item's isSelected, reports the item through selectMagicTagListener and redraws that cell.
 * onResume copies the enclosing AIPicMagicTagsDlg's selection back onto the items.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiPicMagicTag
import com.pribevia.haoying.main.databinding.MainFragmentAiPicMagicTagListBinding
import com.pribevia.haoying.main.vm.AIPicTagsModel

class AIMagicTagListFragment : BaseFragment<MainFragmentAiPicMagicTagListBinding>() {
    private val tagsModel: AIPicTagsModel by viewModels()
    private lateinit var pageAdapter: AIMagicTagAdapter
    override fun getLayoutId(): Int = R.layout.main_fragment_ai_pic_magic_tag_list
    var selectMagicTagListener: ISelectMagicTag? = null
    private var hot = false
    private var tag = 0

    fun setTag(tag: Int) {
        this.tag = tag
    }

    fun setHot(hot: Boolean) {
        this.hot = hot
    }

    override fun initView() {

    }

    override fun initData() {
        // Both values are handed to the model before getMagicTagList is called, so the load sees
        // this page's tag and hot mode.
        tagsModel.setTag(tag)
        tagsModel.setIsHot(hot)
        tagsModel.getMagicTagList()
        initAdapter()
    }

    private fun initAdapter() {
        pageAdapter = AIMagicTagAdapter(tagsModel.magicTagList)
        pageAdapter.isHot = hot
        // The item is toggled in place, so the listener receives it with its new isSelected value.
        pageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.data[position] as AiPicMagicTag).apply {
                isSelected = !this.isSelected
            }
            selectMagicTagListener?.selectTag(item)
            adapter.notifyItemChanged(position)
        }
        binding.rv.adapter = pageAdapter
        // Hot pages use two columns and the others use three, which matches the adapter's fixed
        // three-column width for non-hot cells.
        binding.rv.layoutManager = GridLayoutManager(context, if (hot) 2 else 3, GridLayoutManager.VERTICAL, false)
    }

    override fun onResume() {
        super.onResume()
        // Selection is rebuilt by matching ids against the dialog's selected list. When that list
        // is null, every item ends up unselected.
        tagsModel.curMagicTagList = (parentFragment?.parentFragment as? AIPicMagicTagsDlg)?.selectedMagicTagList
        tagsModel.magicTagList.forEach {
            it.isSelected = false
            tagsModel.curMagicTagList?.forEach { tag ->
                if (it.id == tag.id) {
                    it.isSelected = true
                }
            }
        }
        // The guard skips the redraw when initAdapter has not run yet, because touching an
        // unassigned lateinit field would throw.
        if (::pageAdapter.isInitialized) {
            pageAdapter.notifyDataSetChanged()
        }
    }
}
