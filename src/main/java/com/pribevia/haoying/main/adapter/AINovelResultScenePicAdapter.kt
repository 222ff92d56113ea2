/*
 * Shows each generated scene as a selectable thumbnail: finished tasks show their picture and the
 * others show a loading image. The selected row is the one whose adapter position equals
 * mSelIndex, checked on every bind.
 */
package com.pribevia.haoying.main.adapter

import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiNovelSceneTask
import com.pribevia.haoying.main.databinding.MainItemAiNovelScenePicBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 文生漫结果场景图片
 */
class AINovelResultScenePicAdapter :
    BaseQuickAdapter<AiNovelSceneTask, BaseDataBindingHolder<MainItemAiNovelScenePicBinding>>(R.layout.main_item_ai_novel_scene_pic) {

    /**
     * Starts at 0, so the first scene shows as selected until a caller changes it and rebinds.
     */
    var mSelIndex = 0

    val selIndex: Int
        get() = mSelIndex

    override fun convert(
        holder: BaseDataBindingHolder<MainItemAiNovelScenePicBinding>,
        item: AiNovelSceneTask,
    ) {
        holder.dataBinding?.apply {
            // Only status 2 loads picUrl; any other value, such as 0 or 1, shows the loading
            // drawable until the row is bound again with a new status.
            if (item.status == 2)
                Glide.with(context)
                    .load(item.picUrl)
                    .into(ivScenePic)
            else
                Glide.with(context)
                    .load(R.drawable.main_ai_task_loading)
                    .into(ivScenePic)

            root.isSelected = mSelIndex == holder.bindingAdapterPosition
        }
    }
}
