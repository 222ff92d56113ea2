package com.pribevia.haoying.main.bean

/**
 * A span of submitted text that the server refused as risky: the word and where it stands.
 */
data class RiskRange(
    val word: String?,
    val start: Int,
    val end: Int,
)
