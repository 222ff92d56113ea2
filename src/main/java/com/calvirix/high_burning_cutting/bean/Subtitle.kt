/*
 * One captioned line of the joined audio: start (bg) and end (ed) in milliseconds, its text (rt) and speaker (role).
 */
package com.calvirix.high_burning_cutting.bean

data class Subtitle(val bg: Long, val ed: Long, val rt: String, val role: String)
