package com.pribevia.haoying.main.bean

/**
 * Width and height in pixels of the picture a task asks for.
 */
data class SubmitSize(
    var width: Int,
    var height: Int
)
