/*
 * The speech service's answer to a track split: its status (20000000 is success), the status text and the track in
 * Base64.
 */
package com.calvirix.video_commentary.bean

data class ResponseSplitVoice(val status_code: Int?, val status_text: String?, val data: String?)
