/*
 * Plays one picked video full screen; the close button ends it.
 */
package com.calvirix.high_burning_cutting.ui

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseDialogFragment
import com.calvirix.high_burning_cutting.databinding.HighBurningDlgVideoPreviewBinding
import com.calvirix.video_player.startPlay

class VideoPreviewDialog : BaseDialogFragment<HighBurningDlgVideoPreviewBinding>() {
    // Kept in the arguments, so a dialog the system re-creates plays the same video.
    private val videoUrl get() = arguments?.getString("videoUrl").orEmpty()

    companion object {
        fun getInstance(videoUrl: String) = VideoPreviewDialog().apply { arguments = bundleOf("videoUrl" to videoUrl) }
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
