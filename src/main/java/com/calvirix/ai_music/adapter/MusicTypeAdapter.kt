/*
 * A single-choice list of music type strings, where selectedIndex marks the highlighted row. A tap
 * sets it and also notifies onItemChangeListener. setSelectedIndex sets it from code without
 * notifying.
 */
package com.calvirix.ai_music.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.calvirix.ai_music.R
import com.calvirix.ai_music.databinding.AiMusicItemStyleOptionBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter

@SuppressLint("NotifyDataSetChanged")
class MusicTypeAdapter : BaseQuickBindingAdapter<String, AiMusicItemStyleOptionBinding>(R.layout.ai_music_item_style_option) {

    var onItemChangeListener: ((Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            selectedIndex = position
            notifyDataSetChanged()
            onItemChangeListener?.invoke(position)
        }
    }

    /**
     * -1 matches no position, so every row draws as unselected until a choice is made.
     */
    private var selectedIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun nonNullConvert(position: Int, binding: AiMusicItemStyleOptionBinding, item: String) {
        binding.text.setText(item)
        if (selectedIndex == position) {
            binding.text.setBackgroundResource(R.drawable.ai_music_shape_round_12_stroke_2d61f6)
            binding.text.setTextColor(Color.parseColor("#2D61F6"))
        } else {
            binding.text.setBackgroundResource(R.drawable.ai_music_shape_round_12_stroke_999999)
            binding.text.setTextColor(Color.parseColor("#999999"))
        }
    }
}
