/*
 * Shows drafts from an observable list as rows with a rounded cover, creation time, size and
 * duration, plus a selection marker used in edit mode. The same list is handed to the base adapter
 * and to bindList, and the more button is registered for child clicks. Each row's marker
 * visibility and selected state come from isEdit and the item's isSelect at bind time.
 */
package com.pribevia.haoying.main.adapter

import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.DraftItemBean
import com.pribevia.haoying.main.bean.TestDraft
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvirix.architecture.extens.bindList

class DraftAdapter(list: ObservableArrayList<DraftItemBean<TestDraft>>) :
    BaseQuickAdapter<
            DraftItemBean<TestDraft>,
            BaseViewHolder>(R.layout.main_item_draft, list) {

    /**
     * Read only in convert, so toggling it shows or hides the markers only on rows bound
     * afterwards.
     */
    var isEdit = false

    init {
        addChildClickViewIds(R.id.more)
        bindList(list)
    }

    override fun convert(holder: BaseViewHolder, item: DraftItemBean<TestDraft>) {
        // The 8-pixel rounded corners are applied to this load only, not to the context's
        // request manager.
        Glide.with(context).load(item.draft.cover).apply(
            RequestOptions().transform(
                RoundedCorners(8)
            )
        )
            .into(holder.getView<ImageView>(R.id.cover))
        holder.setText(R.id.time, item.draft.createTime)
            .setText(R.id.size, item.draft.size)
            .setText(R.id.duration, item.draft.duration)
        holder.setVisible(R.id.selector, isEdit)
        holder.getView<ImageView>(R.id.selector).isSelected = item.isSelect
    }

}
