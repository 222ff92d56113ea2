/*
 * Lists each scene's Chinese prompt as a tag row and registers the edit view for child clicks
 * through the base adapter.
 */
package com.pribevia.haoying.main.adapter

import android.view.View
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiNovelSceneItem
import com.pribevia.haoying.main.databinding.MainItemAiNovelSceneBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 文生漫场景Tag
 */
class AINovelSceneAdapter :
    BaseQuickAdapter<AiNovelSceneItem, BaseDataBindingHolder<MainItemAiNovelSceneBinding>>(R.layout.main_item_ai_novel_scene) {

    var mSelIndex = 0

    val selIndex: Int
        get() = mSelIndex

    init {
        addChildClickViewIds(R.id.tv_edit)
        // The init block runs after the property initializer above, so this overrides the initial
        // 0 and no scene starts selected.
        mSelIndex = -1
    }

    override fun convert(
        holder: BaseDataBindingHolder<MainItemAiNovelSceneBinding>,
        item: AiNovelSceneItem,
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.chinesePrompt

            tvEdit.visibility = View.GONE

        }
    }


}
