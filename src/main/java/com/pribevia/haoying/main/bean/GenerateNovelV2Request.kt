/*
 * Serializable request combining a work id, its id-tagged prompts and role names.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable
import java.util.ArrayList

data class GenerateNovelV2Request(
    val workId: Int,
    val prompts:ArrayList<GenerateNovelV2Promot>,
    val roles: ArrayList<String>
):Serializable
