/*
 * Immutable voice and subtitle edit settings, where every field has a default value.
 */
package com.pribevia.haoying.main.bean

import android.graphics.Rect

/**
 * Flags default to false, originSubtitleArea defaults to an empty Rect, and deweightId defaults to
 * null.
 */
data class EditProperty(
    val voiceActorId: String="BV411_streaming",
    val resolution: Int=720,
    val removeOriginSubtitle: Boolean=false,
    val originSubtitleArea: Rect=Rect(),
    val addNewSubtitle: Boolean=false,
    val showNewSubtitleBackground: Boolean=false,
    val deweightId: String?=null,
    //去除非口播片段
    val trimNoChat: Boolean=false
)
