/*
 * Carries one model's details; the Any-typed fields accept whatever the parser supplies, and
 * Serializable lets the whole object be passed between components.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class AiModelDetail(
    val gmtCreate: Any,
    val gmtModified: Any,
    val id: Int,
    val modelId: Int,
    val modelNick: String,
    val modelStatus: Int,
    val modelUrl: String,
    val negativePrompt: Any,
    val params: Any,
    val prompt: Any,
    val scene: Any,
    val sdUrl: Any,
    val tripWord: Any,
    val vipStatus: Int
): Serializable {
    /**
     * Recomputed on each read: true only when vipStatus is 1, false for 0, 2 or any other value.
     */
    val isNeedVip: Boolean
        get() = vipStatus == 1
}
