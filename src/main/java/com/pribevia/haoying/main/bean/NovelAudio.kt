/*
 * Carries one response with its code, message, request id and sequence; data may be null.
 */
package com.pribevia.haoying.main.bean

data class NovelAudio(
    val addition: Addition,
    val code: Int,
    val data: String?,
    val message: String,
    val operation: String,
    val reqid: String,
    val sequence: Int
)
