package com.pribevia.haoying.main.bean

import java.io.Serializable

/**
 * 数字人模板：封面图 previewUrl，形象视频 videoUrl；整个对象经 Bundle 传给创建页
 */
data class AiDigitalHumanTemplate(
    val id: Int,
    val tag: Int,
    val name: String?,
    val previewUrl: String?,
    val videoUrl: String?,
) : Serializable
