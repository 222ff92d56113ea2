/*
 * Two view helpers: one loads an image url into an ImageView through Glide, cropped to a circle,
 * and one plays a video url in an ExoPlayer view.
 */
package com.pribevia.haoying.common.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

fun setCircleImg(view: ImageView, url: String?) {
    Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view)
}

/**
 * Plays the url in the view, creating the view's player on first use.
 */
fun playVideo(view: StyledPlayerView, url: String?) {
    // A null or empty url leaves the view and any existing player untouched.
    if (url.isNullOrEmpty()) return
    // Reuses the view's player, so repeated calls switch the media item instead of building a new
    // player each time.
    val player = view.player ?: ExoPlayer.Builder(view.context).build().also { view.player = it }
    player.setMediaItem(MediaItem.fromUri(url))
    player.prepare()
    player.playWhenReady = true
}
