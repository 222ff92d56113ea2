/*
 * Builds a TestDraft filled with fixed cover, time, size and duration strings.
 */
@file:JvmName("DraftItemBeanKt")

package com.pribevia.haoying.main.bean

fun createTestDraft() = TestDraft().apply {
    cover = "http://media.example/%E4%B8%8B%E9%9B%AA_00001_iSpt.gif"
    createTime = "0928"
    size = "3M"
    duration = "3:20"
}
