/*
 * Describes one task: its status, audio location, two caption lists and a commentary caption that
 * may be null.
 */
package com.calvirix.video_commentary.bean

data class ResponseTaskDetail(
    val id: String,
    val status: Int,
    val audioUrl:String,
    val audioKey: String,
    val oriRoleCaption: List<RoleCaption>,
    val userRoleCaption: List<UserRoleCaption>,
    val jieshuoCaption: Commentary?
)
