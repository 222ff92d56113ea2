/*
 * Serializable, mutable pairing of an integer id with its prompt text.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class GenerateNovelV2Promot(
    var id: Int,
    var prompt: String
): Serializable
