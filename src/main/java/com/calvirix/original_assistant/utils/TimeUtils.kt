package com.calvirix.original_assistant.utils

import java.util.Locale

object TimeUtils {
    /**
     * Milliseconds as two-digit minutes and seconds, e.g. 65000 -> "01:05".
     */
    fun format2Double(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }
}
