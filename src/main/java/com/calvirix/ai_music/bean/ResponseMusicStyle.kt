package com.calvirix.ai_music.bean

// 一组音乐风格：分组名与其中的选项
data class ResponseMusicStyle(val type: String, val options: List<TypeItem>)
