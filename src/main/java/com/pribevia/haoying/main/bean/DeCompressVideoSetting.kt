package com.pribevia.haoying.main.bean

import com.pribevia.haoying.main.utils.AiSize

/**
 * 文字转视频的画面比例与是否显示字幕
 */
data class DeCompressVideoSetting(
    val size: AiSize,
    val showCaption: Boolean,
)
