/*
 * A task's dubbing settings, kept in its config.json: the voice, the dub volume, the short side of the output, the
 * subtitle area of the source, whether to add subtitles and give them a background.
 */
package com.calvirix.video_commentary.bean

import android.graphics.Rect

data class EditProperty(
    val voiceActorId: String = "zh-CN-XiaochenNeural",
    val dubVolume: Float = 1.0f,
    val resolution: Int = 720,
    val subtitleRect: Rect = Rect(),
    val addSubtitle: Boolean = false,
    val showNewSubtitleBackground: Boolean = false
)
