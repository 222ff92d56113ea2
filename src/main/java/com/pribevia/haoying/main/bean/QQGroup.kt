/*
 * Holds a qq value and two key strings, all of them non-null.
 */
package com.pribevia.haoying.main.bean

data class QQGroup(
	val qq: String,
	val key: String,
	val androidKey: String
)
