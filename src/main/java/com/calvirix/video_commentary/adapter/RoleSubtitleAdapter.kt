/*
 * The captions of the speaker screen: each row's speaker (a tap gives the row the next speaker of the list) and its
 * text, which the user edits in place.
 */
package com.calvirix.video_commentary.adapter

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.calvirix.video_commentary.R
import com.calvirix.video_commentary.bean.RoleSubtitleItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoleSubtitleAdapter(private val roles: () -> List<String>) :
    BaseQuickAdapter<RoleSubtitleItem, BaseViewHolder>(R.layout.video_commentary_item_role_subtitle) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.getView<EditText>(R.id.content).doAfterTextChanged { text ->
            getItemOrNull(viewHolder.bindingAdapterPosition)?.content = text.toString()
        }
        viewHolder.getView<android.view.View>(R.id.role).setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            val item = getItemOrNull(position) ?: return@setOnClickListener
            item.roleIndex = (item.roleIndex + 1) % roles().size
            notifyItemChanged(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoleSubtitleItem) {
        holder.setText(R.id.role, roles().getOrNull(item.roleIndex) ?: "")
        val content = holder.getView<EditText>(R.id.content)
        if (content.text.toString() != item.content) content.setText(item.content)
    }
}
