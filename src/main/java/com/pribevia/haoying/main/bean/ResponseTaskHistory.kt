/*
 * Holds one task history record; its times are Long values, and failureReason, imageUrl and params
 * may be null.
 */
package com.pribevia.haoying.main.bean

data class ResponseTaskHistory(
    val id: String,
    val seqNo: String,
    val videoUrl: String,
    val status: Int,
    val createTime: Long,
    val createOrderId: String,
    val createOrderTime: Long,
    val finishTime: Long,
    val failureReason: String?,
    val imageUrl:String?,
    val params:String?
)
