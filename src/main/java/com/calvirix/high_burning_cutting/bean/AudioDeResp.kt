/*
 * A task of the high-burning service as the server answers it: its id and status, and for each submitted audio its
 * address, length in seconds and role captions (oriRoleCaption, a JSON list of Subtitle).
 */
package com.calvirix.high_burning_cutting.bean

data class AudioDeResp(
    val id: String,
    val status: Int,
    val oriRoleCaption: String?,
    val audios: List<Audio> = listOf()
) {
    data class Audio(val url: String?, val duration: Float, val oriRoleCaption: String?)

    data class Subtitle(val bg: Long, val ed: Long, val rt: String, val role: String)
}
