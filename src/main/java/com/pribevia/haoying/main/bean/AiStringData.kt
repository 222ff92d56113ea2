/*
 * Holds one string value, exposed through its only field, data.
 */
package com.pribevia.haoying.main.bean

data class AiStringData(
    val data: String
)
