/*
 * Holds one scene record: prompts, model, picture URL, size and status. It implements
 * java.io.Serializable, so whole instances can go through Java serialization.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

/**
 * Only durationMS is mutable. It and originContent have defaults, so callers may omit them.
 */
data class AiNovelSceneTask(
    val chineseNegativePrompt: String,
    val chinesePrompt: String,
    val description: String,
    val gmtCreate: Long,
    val gmtModified: Long,
    val height: String,
    val id: Int,
    val modelId: Int,
    val modelName: String,
    val negativePrompt: String,
    val orderIndex: Int,
    val params: String,
    val picUrl: String,
    val prompt: String,
    val scene: String,
    val status: Int,
    val style: String,
    val userId: Int,
    val userNick: Any,
    val width: String,
    val workId: Int,
    val work_id: Int,
    val originContent: String = "",
    var durationMS: Long = 0
):Serializable
