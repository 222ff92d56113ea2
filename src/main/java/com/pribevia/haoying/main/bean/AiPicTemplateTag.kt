package com.pribevia.haoying.main.bean

import java.io.Serializable

/**
 * ai写真模型
 * */
data class AiPicTemplateTag(
    val id: Int,
    val scene: Int,
    val status: Int,
    val type: String?,
    var selectedNum: Int = 0//已选次数
):Serializable
