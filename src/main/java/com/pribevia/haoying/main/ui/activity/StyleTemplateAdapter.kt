/*
 * Shows AI style templates as a single-select list: each row loads its preview image and title,
 * and a row click moves the selected index, records a stat event with the clicked title and
 * redraws the old and new rows so only the matching row appears selected.
 */
package com.pribevia.haoying.main.ui.activity

import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AIChildren
import com.pribevia.haoying.main.databinding.MainItemAiStyleBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.stats.Stats

class StyleTemplateAdapter: BaseQuickAdapter<AIChildren, BaseDataBindingHolder<MainItemAiStyleBinding>>(R.layout.main_item_ai_style) {
    /**
     * Holds an adapter position, with -1 meaning nothing has been picked yet.
     */
    var mSelIndex = -1

    init {
        setOnItemClickListener { adapter, _, position ->
            val lastIndex = mSelIndex
            mSelIndex = position
            // Tapping the row that is already selected fires neither the stat nor a redraw.
            if (lastIndex != position) {
                Stats.create(EditStats::class.java).clickAiStyleNE(getItem(mSelIndex).title)
                adapter.notifyItemChanged(lastIndex)
                adapter.notifyItemChanged(mSelIndex)
            }
        }
    }

    public fun getSelIndex() = mSelIndex

    override fun convert(holder: BaseDataBindingHolder<MainItemAiStyleBinding>, item: AIChildren) {
        holder.dataBinding?.run {
            Glide.with(context).load(item.preImg).into(ivPic)
            // Compared by position, so changing or reordering the list keeps the highlight on
            // whatever row now sits at mSelIndex.
            root.isSelected = mSelIndex == holder.bindingAdapterPosition
            tvName.text = item.title
        }
    }
}
