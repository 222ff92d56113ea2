/*
 * Binds each AI model choice to a row showing its Glide-loaded picture, nickname, VIP badge and
 * selected state. The selection lives only in mSelIndex, which is read on every bind. After
 * changing it, a caller must rebind the rows to see the new selection.
 */
package com.pribevia.haoying.main.adapter

import android.view.View
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiModelDetail
import com.pribevia.haoying.main.databinding.MainItemAiNovelModelTypeBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 文生漫系列风格类型
 */
class AINovelModelTypeAdapter :
    BaseQuickAdapter<AiModelDetail, BaseDataBindingHolder<MainItemAiNovelModelTypeBinding>>(R.layout.main_item_ai_novel_model_type) {

    /**
     * -1 matches no holder position, so no row starts selected.
     */
    var mSelIndex = -1

    val selIndex: Int
        get() = mSelIndex


    override fun convert(
        holder: BaseDataBindingHolder<MainItemAiNovelModelTypeBinding>,
        item: AiModelDetail,
    ) {
        holder.dataBinding?.apply {
            Glide.with(context)
                .load(item.modelUrl)
                .into(ivPic)

            root.isSelected = mSelIndex == holder.bindingAdapterPosition

            tvName.text = item.modelNick

            // INVISIBLE rather than GONE keeps the badge's space in the layout for models whose
            // vipStatus is not 1.
            ivVip.visibility = if (item.vipStatus == 1) View.VISIBLE else View.INVISIBLE

        }
    }
}
