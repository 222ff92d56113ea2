/*
 * Numbered subtitle cue with begin and end times and text, serializable as a whole.
 */
package com.calvirix.video_commentary.bean

import java.io.Serializable

data class SrtEntity(
    //编号
    var number: Int,
    //开始时间
    var begin: Long,
    //结束时间
    var end: Long,
    //内容
    var content: String
) : Serializable {
    /**
     * 字幕持续时间
     */
    fun duration(): Long {
        // Nothing checks the order of begin and end, so an end before begin gives a negative
        // duration.
        return end - begin
    }
}
