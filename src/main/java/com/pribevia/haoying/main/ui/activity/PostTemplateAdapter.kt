/*
 * A single-choice list of pose templates, each showing its preview image. A tap moves the
 * highlight to that row and records the template's title in stats. The chosen position lives in
 * mSelIndex, and convert compares it with each holder's adapter position.
 */
package com.pribevia.haoying.main.ui.activity

import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AIChildren
import com.pribevia.haoying.main.databinding.MainItemAiPoseBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.stats.Stats

class PostTemplateAdapter: BaseQuickAdapter<AIChildren, BaseDataBindingHolder<MainItemAiPoseBinding>>(R.layout.main_item_ai_pose) {

    init {
        setOnItemClickListener { adapter, _, position ->
            val old = mSelIndex
            mSelIndex = position
            if (old != position){
                Stats.create(EditStats::class.java).clickAiPoseNE(getItem(mSelIndex).title)
                adapter?.notifyItemChanged(old)
                adapter?.notifyItemChanged(mSelIndex)
            }
        }
    }

    /**
     * This is declared after the init block, which works because the listener reads it only on a
     * tap, after construction. A value of -1 means nothing is chosen.
     */
    var mSelIndex = -1


    override fun convert(holder: BaseDataBindingHolder<MainItemAiPoseBinding>, item: AIChildren) {
        holder.dataBinding?.run {
            Glide.with(context).load(item.preImg).into(ivPic)
            root.isSelected = mSelIndex == holder.bindingAdapterPosition
        }
    }


}
