/*
 * Serializable pairing of a list of ResInfo entries with an integer target.
 */
package com.calvirix.video_commentary.bean

import java.io.Serializable

data class ProcessInfo(
    val resInfo: List<ResInfo>,
    val target: Int
) : Serializable
