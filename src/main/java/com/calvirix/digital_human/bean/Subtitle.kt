package com.calvirix.digital_human.bean

/**
 * One recognised line: its text and its start and end in milliseconds.
 */
data class Subtitle(val bg: Long = 0, val ed: Long = 0, val rt: String = "")
