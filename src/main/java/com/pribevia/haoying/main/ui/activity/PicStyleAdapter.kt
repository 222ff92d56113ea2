/*
 * A multi-choice list of AI picture styles in which each tap toggles that item's own isSelected
 * flag and rebinds only that row. Selection lives in the data items rather than in the adapter, so
 * it survives rebinding and can be read back from data.
 */
package com.pribevia.haoying.main.ui.activity

import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiStyleDetail
import com.pribevia.haoying.main.databinding.MainItemAiPicStyleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PicStyleAdapter: BaseQuickAdapter<AiStyleDetail, BaseDataBindingHolder<MainItemAiPicStyleBinding>>(R.layout.main_item_ai_pic_style) {

    init {
        setOnItemClickListener { adapter, _, position ->
           data[position].let {
               it.isSelected = !it.isSelected
               adapter?.notifyItemChanged(position)
           }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<MainItemAiPicStyleBinding>, item: AiStyleDetail) {
        holder.dataBinding?.run {
            root.isSelected = item.isSelected
            tvName.text = item.chineseStyle
        }
    }


}
