/*
 * Holds one word with its start time, end time and unit type.
 */
package com.pribevia.haoying.main.bean

data class WordBean(
    val word: String,
    val start_time: Float,
    val end_time: Float,
    val unit_type: String,
)
