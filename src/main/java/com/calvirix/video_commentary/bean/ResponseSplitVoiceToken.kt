/*
 * The speech service's key and token that the server hands out for a track split.
 */
package com.calvirix.video_commentary.bean

data class ResponseSplitVoiceToken(val success: Boolean, val errorMsg: String?, val appKey: String, val token: String)
