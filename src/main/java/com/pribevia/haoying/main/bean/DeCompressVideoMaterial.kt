/*
 * Serializable material record with nullable id, title, picUrl and orderIndex; isSelected defaults
 * to false and stays mutable with baseUrl and count.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class DeCompressVideoMaterial(
    val id: Long?,
    val title: String?,
    val picUrl: String?,
    val width: Int,
    val height: Int,
    val orderIndex: Int?,
    var isSelected: Boolean = false,
    var baseUrl: String?,
    var count: Int
) : Serializable
