package com.pribevia.haoying.main.bean

/**
 * One subtitle line: its words and its start and end in the ASS time form (00:00:00.00).
 */
data class SubtitleBean(
    val words: String,
    val start_time: String,
    val end_time: String,
)
