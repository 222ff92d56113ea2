/*
 * Serializable record pairing prompt texts with a picture URL; originText is untyped.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class AiNovelSection (
    val chinesePrompt: String,
    val originText: Any,
    val picUrl: String,
    val prompt: String,
    val sdprompt: String
):Serializable
