/*
 * Serializable, immutable holder of a string list, an index and two strings.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class ResInfo(
    val joblist: List<String>,
    val msgid: String,
    val selectIndex: Int,
    val smallurl: String
):Serializable
