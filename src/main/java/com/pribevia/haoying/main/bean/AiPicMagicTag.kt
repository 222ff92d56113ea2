package com.pribevia.haoying.main.bean

import java.io.Serializable

/**
 * 无限魔法模型
 * */
data class AiPicMagicTag(
    val chinesePrompt: String,//中文描述
    val englishPrompt: String,//英文描述
    val id: Int,
    val promptUrl: String,//图片url
    val scene: Int,
    val status: Int,
    val type1: String,
    val type2: String,
    var isSelected:Boolean = false//正常状态
):Serializable
