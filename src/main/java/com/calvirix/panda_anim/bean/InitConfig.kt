/*
 * What a new animation draft starts from: canvas size, optional audio, whether subtitles show, the
 * timed subtitles (begin and end in ms, text, speaking role) and the chosen scene.
 */
package com.calvirix.panda_anim.bean

data class InitConfig(
    val width: Int,
    val height: Int,
    val audio: String?,
    val showSubtitle: Boolean,
    val subtitleList: List<SubtitleItem>,
    val sceneTemplate: SceneTemplate
)

data class SubtitleItem(val bg: Long, val ed: Long, val rt: String, val role: String)

data class DefaultRole(val staticId: String, val movingId: String, val cover: String, val roleType: String)
