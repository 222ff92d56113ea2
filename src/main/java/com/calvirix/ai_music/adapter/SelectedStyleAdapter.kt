/*
 * Lists the chosen style names as plain text items, one string per row, with no click handling or
 * selection state.
 */
package com.calvirix.ai_music.adapter

import com.calvirix.ai_music.R
import com.calvirix.ai_music.databinding.AiMusicItemStyleBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter

class SelectedStyleAdapter : BaseQuickBindingAdapter<String, AiMusicItemStyleBinding>(R.layout.ai_music_item_style) {

    override fun nonNullConvert(position: Int, binding: AiMusicItemStyleBinding, item: String) {
        binding.text.setText(item)
    }
}
