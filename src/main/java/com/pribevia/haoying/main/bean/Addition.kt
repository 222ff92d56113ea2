package com.pribevia.haoying.main.bean

/**
 * The speech service's extra part of a NovelAudio: the audio's length in ms, and its word timings as a JSON string
 * (a Frontend).
 */
data class Addition(
    val duration: String,
    val frontend: String?
)
