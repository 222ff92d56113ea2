/*
 * Serializable error value pairing a message with an integer id.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class GenerateNovelV2Errorbean(
    val msg: String,
    val id: Int
):Serializable
