package com.calvirix.voice_actor_selector

/**
 * A voice that speaks a role's lines: its id as the speech service (TTSProvider) knows it, and its name.
 */
data class VoiceActorBean(val id: String, val name: String) {
    companion object {
        /** TTSProvider's own default voice. */
        val defaultBean = VoiceActorBean("zh-CN-XiaoxiaoNeural", "晓晓")
    }
}
