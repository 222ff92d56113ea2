package com.calvirix.ai_music.bean

// 任务详情
data class ResponseTaskDetail(
    val id: Long, //任务id
    val title: String, //标题
    val status: Int, //任务状态
    val url: String?, //音频下载地址
    val gmtCreateStr: String //创建时间
)
