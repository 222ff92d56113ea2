/*
 * Reads whole numbers from text that may not hold one.
 */
package com.calvirix.video_commentary.utils

object NumberUtils {
    /** The number in [str], or [default] where there is none (e.g. "2" gives 2, "甲" gives [default]). */
    fun safeParse(str: String?, default: Int): Int = str?.trim()?.toIntOrNull() ?: default
}
