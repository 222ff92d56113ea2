/*
 * Converts between subtitle timestamps, "mm:ss" strings and milliseconds. The parsers split on
 * fixed separators without validation, so malformed input throws from toLong or from list
 * indexing.
 */
package com.calvirix.video_commentary.utils

import kotlin.math.roundToInt

object TimeUtils {
    /**
     * 字幕时间字符串转为毫秒值
     *
     * 00:00:01,560 => 1560
     */
    fun convertTime2Ms(str: String): Long {
        // Example: "01:02:03,045" gives 3600000 + 120000 + 3000 + 45 = 3723045. The part after the
        // comma is added as raw milliseconds.
        val list = str.split(":")
        var result = 0L
        result += list[0].toLong() * 60 * 60 * 1000
        result += list[1].toLong() * 60 * 1000
        val tmp = list[2].split(",")
        result += tmp[0].toLong() * 1000
        result += tmp[1].toLong()
        return result
    }

    fun format2Double(timeMs: Long): String {
        // Rounds to whole seconds first: 59500 ms becomes "01:00". Minutes are not capped at 59,
        // so 3725000 ms becomes "62:05".
        val totalTime = (timeMs.toFloat() / 1000).roundToInt()
        val minute = totalTime / 60
        val seconds = totalTime % 60
        var minStr = minute.toString()
        var secStr = seconds.toString()
        if (minute < 10) {
            minStr = "0$minStr"
        }
        if (seconds < 10) {
            secStr = "0$secStr"
        }
        return "$minStr:$secStr"
    }

    fun formatFromDouble(str: String): Long {
        val list = str.split(":")
        var result = 0L
        // Inverse of format2Double at whole-second precision: "01:05" gives 65000.
        result += list[0].toLong() * 60 * 1000
        result += list[1].toLong() * 1000
        return result
    }

    fun formatFromDoubleRange(str: String): Pair<Long, Long> {
        // "00:10-00:25" gives (10000, 25000); any parts after a second "-" are ignored.
        val list = str.split("-")
        val start = formatFromDouble(list[0])
        val end = formatFromDouble(list[1])
        return Pair(start, end)
    }
}
