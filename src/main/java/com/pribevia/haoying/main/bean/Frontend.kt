package com.pribevia.haoying.main.bean

import com.calvirix.common.provider.tts.TextData

import java.util.ArrayList

/**
 * 前端处理
 */
data class Frontend(
    val words: ArrayList<TextData>,
    val phonemes: ArrayList<PhonemeBean>
)
