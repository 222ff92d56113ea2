/*
 * Wraps a single non-null integer total in an immutable data class.
 */
package com.pribevia.haoying.main.bean

data class TaskCount(
    val total: Int
)
