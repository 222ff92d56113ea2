/*
 * Plays one picked video full screen; the close button ends it.
 */
package com.calvirix.high_burning_cutting.ui

import android.view.ViewGroup
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseDialogFragment
import com.calvirix.high_burning_cutting.databinding.HighBurningDlgVideoPreviewBinding
import com.calvirix.video_player.startPlay

class VideoPreviewDialog : BaseDialogFragment<HighBurningDlgVideoPreviewBinding>() {
    private var videoUrl = ""

    companion object {
        fun getInstance(videoUrl: String) = VideoPreviewDialog().apply { this.videoUrl = videoUrl }
    }

    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        binding.close.onClickNoAnim { dismissAllowingStateLoss() }
        binding.playerView.startPlay(videoUrl)
    }

    override fun onDestroyView() {
        binding.playerView.player?.release()
        super.onDestroyView()
    }
}
