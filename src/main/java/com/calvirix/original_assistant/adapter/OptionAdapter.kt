/*
 * Shows options with a title and cover image and lets the user pick at most one. The pick is
 * stored as a list position, -1 for none. Taps and setSelectedById change it and then redraw the
 * whole list, and binding draws a stroke background only under the picked row.
 */
package com.calvirix.original_assistant.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.calvirix.original_assistant.R
import com.calvirix.original_assistant.bean.OptionItem
import com.calvirix.original_assistant.databinding.OriginalAssistantItemOptionBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter

@SuppressLint("NotifyDataSetChanged")
class OptionAdapter : BaseQuickBindingAdapter<OptionItem, OriginalAssistantItemOptionBinding>(R.layout.original_assistant_item_option) {

    var onItemClick: (() -> Unit)? = null

    private var selectedPosition = -1

    init {
        setOnItemClickListener { _, _, position ->
            selectedPosition = if (selectedPosition == position) -1 else position
            onItemClick?.invoke()
            notifyDataSetChanged()
        }
    }

    /**
     * 返回当前选中的选项
     */
    fun getSelectedItem(): OptionItem? {
        if (selectedPosition == -1) return null
        return getItemOrNull(selectedPosition)
    }

    /**
     * 根据选项id选中选项
     */
    fun setSelectedById(id: String?) {
        // The first matching id wins. When none matches, the previous pick is kept, but the list
        // is still redrawn.
        for (index in data.indices) {
            if (getItem(index).id == id) {
                selectedPosition = index
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun nonNullConvert(
        position: Int,
        binding: OriginalAssistantItemOptionBinding,
        item: OptionItem
    ) {
        binding.title.text = item.title
        Glide.with(binding.image).load(item.coverId).into(binding.image)
        if (selectedPosition == position) {
            binding.image.setBackgroundResource(R.drawable.original_assistant_shape_round_stroke_primary)
        } else {
            // Clearing the background is needed because row views are reused for other positions.
            binding.image.setBackgroundResource(0)
        }
    }
}
