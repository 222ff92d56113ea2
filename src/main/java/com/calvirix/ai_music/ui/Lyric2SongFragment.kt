/*
 * Shows the lyric-to-song form, bound to the activity-scoped view model so its values outlive this
 * fragment. The lyric box keeps a live length counter, and the clear button empties it. Slot 0 of
 * vm.style holds the voice choice from the gender list, and the rest holds the styles picked in
 * SelectMusicStyleDialog.
 */
package com.calvirix.ai_music.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.calvirix.ai_music.LyricMusicViewModel
import com.calvirix.ai_music.adapter.MusicTypeAdapter
import com.calvirix.ai_music.adapter.SelectedStyleAdapter
import com.calvirix.ai_music.databinding.AiMusicFragLyricSongBinding
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseFragment
import java.util.Locale

class Lyric2SongFragment() : BaseFragment<AiMusicFragLyricSongBinding>() {
    private val vm by activityViewModels<LyricMusicViewModel>()
    override fun initView() {
        attachBaseVMEvent(vm)
        binding.apply {
            vm = this@Lyric2SongFragment.vm
            content.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The limit comes from the first length filter on the input and falls back to
                    // 100 when there is none, so 12 typed characters under a 50 filter read
                    // "12/50".
                    val max = content.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 100
                    wordCount.text = String.format(Locale.getDefault(), "%d/%d", content.text.length, max)
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            tryRandom.onClickNoAnim { }
            clear.onClickNoAnim {
                content.setText(null)
            }

            MusicTypeAdapter().also { adapter ->
                adapter.setList(arrayListOf("随机", "男歌手", "女歌手"))
                adapter.onItemChangeListener = {
                    // Position 0 ("随机") is stored as "中性" and any other position stores its own
                    // label, always in slot 0.
                    this@Lyric2SongFragment.vm.style[0] = if (it == 0) "中性" else adapter.getItem(it)
                }
                singerGender.adapter = adapter
                // Seeds slot 0 so the listener above can overwrite it by index before any pick is
                // made.
                if (this@Lyric2SongFragment.vm.style.isEmpty()) this@Lyric2SongFragment.vm.style.add("中性")
            }

            SelectedStyleAdapter().let { styleAdapter ->
                styleList.adapter = styleAdapter
                selectMusicStyle.onClickNoAnim {
                    // The full style list goes in, slot 0 included; the dialog marks only names
                    // found in its own options.
                    SelectMusicStyleDialog.getInstance(this@Lyric2SongFragment.vm.style) { list ->
                        this@Lyric2SongFragment.vm.style.subList(1, this@Lyric2SongFragment.vm.style.size).clear()
                        styleAdapter.setList(list)
                        this@Lyric2SongFragment.vm.style.addAll(styleAdapter.data)
                    }.show(childFragmentManager, "SelectMusicStyle")
                }
            }
        }
    }

}
