/*
 * Immutable set of model, content, style, size and optional roles, not Serializable, unlike the
 * other beans.
 */
package com.pribevia.haoying.main.bean

data class AiNovelSubmit (
    val modelId: Int,
    val originContent: String,
    val roleList: List<AiNovelRole>?,
    val roleLock: Boolean,
    val style: String,
    val userId: String,
    val width:String,
    val height:String
)
