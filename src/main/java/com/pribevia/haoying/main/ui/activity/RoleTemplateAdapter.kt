/*
 * Binds each AIChildren into a data-bound row: Glide loads the preview image, the title goes into
 * tvName, and the row whose position equals mSelIndex shows as selected.
 */
package com.pribevia.haoying.main.ui.activity

import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AIChildren
import com.pribevia.haoying.main.databinding.MainItemAiRoleBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RoleTemplateAdapter : BaseQuickAdapter<AIChildren, BaseDataBindingHolder<MainItemAiRoleBinding>>(R.layout.main_item_ai_role) {

    /** 当前选中项索引 */
    var mSelIndex = 0

    override fun convert(holder: BaseDataBindingHolder<MainItemAiRoleBinding>, item: AIChildren) {
        val binding = holder.dataBinding ?: return
        Glide.with(context).load(item.preImg).into(binding.ivPic)
        binding.tvName.text = item.title

        // Selection is recomputed only when a row binds, so after mSelIndex changes, the old and
        // new rows must be rebound to move the highlight.
        binding.root.isSelected = mSelIndex == holder.bindingAdapterPosition
    }


}
