package com.pribevia.haoying.main.bean

/**
 * The server's answer to a text-to-video submit: the task id and the text cut into slices, one
 * speech clip each.
 */
data class DeCompressVideoSubmitResp(
    val id: Long,
    val slices: ArrayList<String>?,
)
