package com.calvirix.voice_actor_selector

/**
 * A voice that speaks a role's lines: its id and name as the speech service knows them.
 */
data class VoiceActorBean(val id: String, val name: String) {
    companion object {
        val defaultBean = VoiceActorBean("zh_female_qingxin", "清新女声")
    }
}
