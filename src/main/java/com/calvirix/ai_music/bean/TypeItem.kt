package com.calvirix.ai_music.bean

// 数据类用于表示每个选项
data class TypeItem(val name: String, var selected: Boolean = false)
