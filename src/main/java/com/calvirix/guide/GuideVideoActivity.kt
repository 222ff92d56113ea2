/*
 * Plays one video chosen from the launch arguments and closes itself when none is given. initView
 * turns a nonzero resource id into an android.resource URI and otherwise falls back to the local
 * path, then the URL; the player is paused in onPause and released in onDestroy before the
 * superclass handlers run.
 */
package com.calvirix.guide

import com.calvirix.architecture.extens.intArg
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.stringArg
import com.calvirix.common.ui.BaseActivity
import com.calvirix.guide.databinding.GuideActGuideBinding
import com.calvirix.video_player.startPlay

class GuideVideoActivity : BaseActivity<GuideActGuideBinding>() {

    companion object {
        const val ARG_INT_VIDEO_RES_ID = "videoResId"
        const val ARG_STR_VIDEO_PATH = "videoPath"
        const val ARG_STR_VIDEO_URL = "videoUrl"
    }

    private val videoResId by intArg()
    private val videoPath by stringArg()
    private val videoUrl by stringArg()


    override fun initView() {
        val uri = if (videoResId != null) {
            // An id of 0 is treated like a missing one, so the path or URL is used instead.
            if (videoResId == 0) {
                videoPath ?: videoUrl
            } else {
                "android.resource://${packageName}/${videoResId}"
            }
        } else {
            videoPath ?: videoUrl
        }
        if (uri == null) {
            finish()
            return
        }
        binding.back.onClick {
            finish()
        }
        binding.playerView.startPlay(uri)
    }

    override fun onPause() {
        binding.playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.playerView.player?.release()
        super.onDestroy()
    }

}
