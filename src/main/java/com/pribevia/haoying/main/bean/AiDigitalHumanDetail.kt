package com.pribevia.haoying.main.bean

/**
 * 数字人任务：status -1 创建中，0/1 生成中，2 生成完成，3 合成成功（imageUrl 为预览图），11~13 合成失败；createTime 毫秒
 */
data class AiDigitalHumanDetail(
    val id: Long,
    val seqNo: String?,
    val status: Int,
    val text: String?,
    val templateId: Int,
    val imageUrl: String?,
    val createTime: Long,
)
