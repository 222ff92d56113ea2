/*
 * Draws each AiPicMagicTag as a grid cell with its image, Chinese prompt and selected state, using
 * items from the observable list passed to bindList at construction. The owning fragment sets
 * isHot before the cells are drawn: hot cells show the cover and keep the layout's width, while
 * other cells get a fixed width.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag

import android.view.View
import androidx.databinding.ObservableArrayList
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiPicMagicTag
import com.pribevia.haoying.main.databinding.MainItemAiPicMagicTagBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvirix.architecture.extens.bindList

class AIMagicTagAdapter(list: ObservableArrayList<AiPicMagicTag>) :
    BaseQuickAdapter<AiPicMagicTag, BaseDataBindingHolder<MainItemAiPicMagicTagBinding>>(
        R.layout.main_item_ai_pic_magic_tag,
        null
    ) {

    var isHot = false

    init {
        //绑定 list
        bindList(list)
    }
    override fun convert(
        holder: BaseDataBindingHolder<MainItemAiPicMagicTagBinding>, item: AiPicMagicTag
    ) {
        holder.dataBinding?.run {
            if (!isHot) {
                // The width fits three columns across three quarters of the screen. At 1080 px
                // wide and density 3, this gives (810 - 3) / 3 - 12 = 257 px.
                llItem.layoutParams.width =
                    (ScreenUtils.getScreenWidth() * 0.75f - SizeUtils.dp2px(1f))
                        .div(3f).minus(SizeUtils.dp2px(4f)).toInt()
            }
            Glide.with(context).load(item.promptUrl).apply(
                RequestOptions().centerCrop().error(com.pribevia.haoying.common.R.drawable.common_splash_logo)
            ).into(ivPic)
            cvCover.visibility = if (isHot) View.VISIBLE else View.GONE
            tvName.text = item.chinesePrompt
            llItem.isSelected = item.isSelected
        }
    }
}
