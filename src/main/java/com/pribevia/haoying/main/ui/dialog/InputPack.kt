/*
 * Dialog texts and prefilled value, Serializable so they fit in fragment arguments.
 */
package com.pribevia.haoying.main.ui.dialog

import java.io.Serializable

data class InputPack(
    val title: String,
    val content: String,
    val oldValue: String
) : Serializable
