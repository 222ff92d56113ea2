/*
 * Plays the video that it is given ("videoPath"), and closes when there is none; the back button closes it.
 */
package com.calvirix.product_publish

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calvirix.architecture.extens.onClick
import com.calvirix.video_player.startPlay
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Reads its path once in onCreate; a missing or empty path finishes before any playback starts.
 */
class VideoPreviewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the path check, so onPause and onDestroy can read it even after
     * an early finish; with no player attached, the ?. calls do nothing.
     */
    private lateinit var playerView: StyledPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_publish_act_video_preview)
        playerView = findViewById(R.id.playerView)
        findViewById<View>(R.id.back).onClick { finish() }
        val videoPath = intent.getStringExtra("videoPath")
        if (videoPath.isNullOrEmpty()) {
            finish()
            return
        }
        playerView.startPlay(videoPath)
    }

    override fun onPause() {
        // Pauses before super.onPause, so playback stops as soon as the screen leaves the
        // foreground.
        playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the player before the activity is torn down; a released player cannot be used
        // again.
        playerView.player?.release()
        super.onDestroy()
    }
}
