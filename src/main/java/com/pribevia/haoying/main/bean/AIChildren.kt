/*
 * One selectable option with a preview image, title and value; its selection flag is mutable.
 */
package com.pribevia.haoying.main.bean

data class AIChildren(val preImg: String, val title: String, val value: String ,var isSelected: Boolean = false)
