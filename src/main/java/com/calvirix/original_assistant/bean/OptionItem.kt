/*
 * Describes one option: id, title, cover drawable resource and a mutable selected flag, false by
 * default.
 */
package com.calvirix.original_assistant.bean

import androidx.annotation.DrawableRes

data class OptionItem(
    val id: String,
    val title: String,
    @DrawableRes val coverId: Int,
    var isSelected: Boolean = false
)
