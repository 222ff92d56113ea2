/*
 * Shows the inspiration-to-song form, bound to the activity-scoped view model: the title, the
 * description and whether the song is sung ("人声") or instrumental ("纯音乐").
 */
package com.calvirix.ai_music.ui

import androidx.fragment.app.activityViewModels
import com.calvirix.ai_music.InspirationMusicViewModel
import com.calvirix.ai_music.adapter.MusicTypeAdapter
import com.calvirix.ai_music.databinding.AiMusicFragInspirationSongBinding
import com.calvirix.common.ui.BaseFragment

class Inspiration2SongFragment : BaseFragment<AiMusicFragInspirationSongBinding>() {
    private val vm by activityViewModels<InspirationMusicViewModel>()

    override fun initView() {
        attachBaseVMEvent(vm)
        binding.vm = vm
        MusicTypeAdapter().also { adapter ->
            adapter.setList(arrayListOf("人声", "纯音乐"))
            adapter.setSelectedIndex(if (vm.vocalType.value == false) 1 else 0)
            adapter.onItemChangeListener = { vm.vocalType.value = it == 0 }
            binding.vocalType.adapter = adapter
        }
    }
}
