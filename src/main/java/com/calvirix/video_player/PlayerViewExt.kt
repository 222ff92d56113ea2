/*
 * Plays a video (a path, a file/content/android.resource Uri or a URL) in a player view, creating the view's
 * player on first use; it starts as soon as it is ready.
 */
package com.calvirix.video_player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

fun StyledPlayerView.startPlay(uri: String) {
    val player = player ?: ExoPlayer.Builder(context).build().also { player = it }
    player.setMediaItem(MediaItem.fromUri(uri))
    player.prepare()
    player.playWhenReady = true
}
