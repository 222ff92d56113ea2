/*
 * Serializable entry holding a message id, a list of job strings, a selection index and a URL.
 */
package com.calvirix.video_commentary.bean

import java.io.Serializable

data class ResInfo(
    val joblist: List<String>,
    val msgid: String,
    val selectIndex: Int,
    val smallurl: String
) : Serializable
