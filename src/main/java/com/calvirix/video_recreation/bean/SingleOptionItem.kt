/*
 * One choice in a single-select list, pairing an integer id with its title.
 */
package com.calvirix.video_recreation.bean

data class SingleOptionItem(val id: Int, val title: String)
