/*
 * Holds one image-to-video task record; params and videoUrl may be null.
 */
package com.calvirix.imagetransvideo.bean

data class ResponseTaskDetail(
    val id: String,
    val createTime: Long,
    val seqNo: String,
    val status: Int,
    val params: String?,
    val videoUrl: String?,
)
