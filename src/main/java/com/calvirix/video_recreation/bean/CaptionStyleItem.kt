/*
 * One selectable caption style: an id, a display title and a preview drawable resource.
 */
package com.calvirix.video_recreation.bean

import androidx.annotation.DrawableRes

data class CaptionStyleItem(
    val id: String,
    val title: String,
    @DrawableRes
    val imageResId: Int
)
