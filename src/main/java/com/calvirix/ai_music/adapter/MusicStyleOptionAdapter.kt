/*
 * Shows one category's style options as toggle chips and flips an option's selected flag when it
 * is tapped. A new selection is refused when isSelectedLimit returns true. After any change the
 * whole list redraws and selectChangeListener receives the position.
 */
package com.calvirix.ai_music.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.calvirix.ai_music.R
import com.calvirix.ai_music.bean.TypeItem
import com.calvirix.ai_music.databinding.AiMusicItemStyleOptionBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter

@SuppressLint("NotifyDataSetChanged")
class MusicStyleOptionAdapter(private val isSelectedLimit: () -> Boolean) : BaseQuickBindingAdapter<TypeItem, AiMusicItemStyleOptionBinding>(R.layout.ai_music_item_style_option) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // The limit is checked only for items that are not yet selected, so a full selection
            // can always be reduced by deselecting.
            if (!item.selected && isSelectedLimit.invoke()) {
                return@setOnItemClickListener
            }
            item.selected = !item.selected
            notifyDataSetChanged()
            selectChangeListener?.invoke(position)
        }
    }

    var selectChangeListener: ((Int) -> Unit)? = null

    /**
     * Colour and border follow item.selected, so the flag on TypeItem is the only selection state.
     */
    override fun nonNullConvert(position: Int, binding: AiMusicItemStyleOptionBinding, item: TypeItem) {
        binding.text.setText(item.name)
        if (item.selected) {
            binding.text.setBackgroundResource(R.drawable.ai_music_shape_round_16_stroke_2d61f6)
            binding.text.setTextColor(Color.parseColor("#2d61f6"))
        } else {
            binding.text.setBackgroundResource(R.drawable.ai_music_shape_round_16_stroke_999999)
            binding.text.setTextColor(Color.parseColor("#999999"))
        }
    }
}
