/*
 * Pairs the original text with a role list that may be null.
 */
package com.pribevia.haoying.main.bean

data class AiNovelSceneSubmit(
    val originContent: String,
    val roleList: List<AiNovelRole>?,
)
