/*
 * Immutable request holding an app key, token, namespace and two string bodies.
 */
package com.calvirix.video_commentary.utils.voice

data class BytedanceVoiceRequest(
    val appkey: String,
    val token: String,
    val namespace: String,
    val data: String,
    val payload: String,
)
