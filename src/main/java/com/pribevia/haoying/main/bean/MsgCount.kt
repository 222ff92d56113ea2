/*
 * Pairs a msg_type with its count, both kept as non-null Strings.
 */
package com.pribevia.haoying.main.bean

data class MsgCount(
	val count: String,
	val msg_type: String
)
