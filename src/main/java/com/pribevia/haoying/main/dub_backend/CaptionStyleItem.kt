/*
 * Describes one caption style choice by id, title and image resource id.
 */
package com.pribevia.haoying.main.dub_backend

data class CaptionStyleItem(
    val id: String,
    val title: String,
    val imageResId: Int
)
