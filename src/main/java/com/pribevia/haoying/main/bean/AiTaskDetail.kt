/*
 * Holds one AI task record as a Serializable data class. It combines prompts, media URLs, status
 * and timestamps with novel content: the original text, a role list with a lock flag, sections,
 * and per-section scene tasks. isNeedVip derives the VIP requirement from vipStatus.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

/**
 * Several fields are typed Any, so callers must cast them; seqNo is the only parameter with a
 * default, null.
 */
data class AiTaskDetail(
    val chineseNegativePrompt: Any,
    val chinesePrompt: Any,
    val description: String,
    val gmtCreate: Long,
    val gmtModified: Long,
    val height: String?,
    val id: Int,
    val modelId: Int,
    val modelName: String,
    val modelNick: String?,
    val negativePrompt: String,
    val orderIndex: Int,
    val params: String,
    val picUrl: String,
    val videoUrl: String,
    val prompt: String,
    val scene: String,
    val status: Int,
    val style: String?,
    val styleName: String?,//风格
    val templateName: String,//模版
    val userId: Int,
    val userNick: String,
    val width: String?,
    val vipStatus: Int,
    val model: Any,//模型
    val originContent: String?,//原文
    val roleList: ArrayList<AiNovelRole>,//角色列表
    val roleLock: Boolean,//角色是否锁定
    val sections: ArrayList<AiNovelSection>,//段落
    val styleId: Int,
    val type: Int,
    val taskList: ArrayList<AiNovelSceneTask>,//段落任务列表
    val seqNo: String? = null,//任务编号
) : Serializable {
    //vipStatus 为 1 时需要VIP
    fun isNeedVip():Boolean{
        // Any other vipStatus, such as 0 or 2, returns false.
        return vipStatus == 1
    }
}
