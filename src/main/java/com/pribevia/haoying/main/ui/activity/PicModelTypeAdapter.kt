/*
 * A single-choice list of AI picture models: a tap moves the highlight to that row and records the
 * chosen model's nick name in stats. mSelIndex holds the chosen position and stays -1 until the
 * first tap. convert marks a row selected when its adapter position equals mSelIndex.
 */
package com.pribevia.haoying.main.ui.activity

import android.view.View
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiModelDetail
import com.pribevia.haoying.main.databinding.MainItemAiPicModelTypeBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.stats.Stats

class PicModelTypeAdapter: BaseQuickAdapter<AiModelDetail, BaseDataBindingHolder<MainItemAiPicModelTypeBinding>>(R.layout.main_item_ai_pic_model_type) {

    /**
     * Tapping the selected row again keeps it selected, so the list offers no way to clear the
     * choice.
     */
    var mSelIndex = -1
    val selIndex :Int
        get() = mSelIndex

    init {
        setOnItemClickListener { adapter, _, position ->
            val old = mSelIndex
            mSelIndex = position
            // Only a real change logs a stat and rebinds the two rows involved. For example,
            // moving from 2 to 5 rebinds rows 2 and 5.
            if (old != position){
                Stats.create(EditStats::class.java).clickAiStyleNE(getItem(mSelIndex).modelNick)
                adapter?.notifyItemChanged(old)
                adapter?.notifyItemChanged(mSelIndex)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<MainItemAiPicModelTypeBinding>, item: AiModelDetail) {
        holder.dataBinding?.run {
            Glide.with(context).load(item.modelUrl).into(ivPic)
            root.isSelected = mSelIndex == holder.bindingAdapterPosition
            tvName.text = item.modelNick
            ivVip.visibility = if(item.vipStatus == 1){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }
        }
    }


}
