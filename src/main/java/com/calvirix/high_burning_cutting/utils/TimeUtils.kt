/*
 * Time texts: "mm:ss" for the player and a Chinese "N分钟" / "N分M秒" for hints.
 */
package com.calvirix.high_burning_cutting.utils

import kotlin.math.roundToInt

object TimeUtils {
    /**
     * Whole seconds, rounded: 59500 ms gives "01:00"; minutes are not capped at 59.
     */
    fun format2Double(timeMs: Long): String {
        val totalTime = (timeMs.toFloat() / 1000).roundToInt()
        return String.format("%02d:%02d", totalTime / 60, totalTime % 60)
    }

    /**
     * 300000 ms gives "5分钟", 330000 ms gives "5分30秒", 45000 ms gives "45秒".
     */
    fun formatChinese(timeMs: Long): String {
        val seconds = timeMs / 1000
        val minute = seconds / 60
        val second = seconds % 60
        return when {
            minute == 0L -> "${second}秒"
            second == 0L -> "${minute}分钟"
            else -> "${minute}分${second}秒"
        }
    }
}
