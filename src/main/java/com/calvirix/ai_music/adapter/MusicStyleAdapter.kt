/*
 * Binds one style category per row, showing its type and passing its options to a nested
 * MusicStyleOptionAdapter. The nested adapter is reused when the row's list already has one. The
 * limit check given to each nested adapter counts selected options across all categories, so the
 * cap applies to the total.
 */
package com.calvirix.ai_music.adapter

import com.blankj.utilcode.util.ToastUtils
import com.calvirix.ai_music.R
import com.calvirix.ai_music.bean.ResponseMusicStyle
import com.calvirix.ai_music.databinding.AiMusicItemMusicStyleOptionBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter

class MusicStyleAdapter : BaseQuickBindingAdapter<ResponseMusicStyle, AiMusicItemMusicStyleOptionBinding>(R.layout.ai_music_item_music_style_option) {

    override fun nonNullConvert(position: Int, binding: AiMusicItemMusicStyleOptionBinding, item: ResponseMusicStyle) {
        binding.type.setText(item.type)
        val adapter = binding.list.adapter as? MusicStyleOptionAdapter ?: MusicStyleOptionAdapter {
            var selectedCount = 0
            for (i in data) {
                for (j in i.options) {
                    if (j.selected) {
                        selectedCount++
                    }
                }
            }
            // For example, with five styles already chosen, a sixth tap shows a toast and returns
            // true, which blocks that selection.
            if (selectedCount >= MAX_SELECT_COUNT) {
                ToastUtils.showLong("最多只能选择${MAX_SELECT_COUNT}个风格")
                return@MusicStyleOptionAdapter true
            }
            return@MusicStyleOptionAdapter false
        }
        adapter.setList(item.options)
        binding.list.adapter = adapter
    }

    companion object {
        private const val MAX_SELECT_COUNT = 5
    }
}
