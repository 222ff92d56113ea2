/*
 * Serializable value pairing a numeric label id with an optional label name.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class AiTag(val labelId: Int, val labelName: String?) :Serializable
