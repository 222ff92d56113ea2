/*
 * Builds sample CaseItemBean values filled with fixed placeholder text and image links. Each one
 * gets a fresh random UUID as its id, so repeated calls give distinct ids.
 */
@file:JvmName("CaseItemBeanKt")

package com.pribevia.haoying.main.bean

import java.util.UUID

fun createTestCase(): CaseItemBean {
    CaseItemBean().apply {
        id=UUID.randomUUID().toString()
        imageUrl="http://media.example/%E4%B8%8B%E9%9B%AA_00001_iSpt.gif"
        readNum="3.0W使用"
        userName="用户名称"
        userHead="http://media.example/%E4%B8%8B%E9%9B%AA_00001_iSpt.gif"
        caseName="模版名称"

    }.let {
        return it
    }

}

/**
 * Works like createTestCase but sets the height to twice the width, 1080 by 2160, to give a tall
 * card.
 */
fun createTallTestCase(): CaseItemBean {
    CaseItemBean().apply {
        id= UUID.randomUUID().toString()
        imageUrl="http://media.example/%E4%B8%8B%E9%9B%AA_00001_iSpt.gif"
        readNum="3.0W使用"
        userName="用户名称"
        userHead="http://media.example/%E4%B8%8B%E9%9B%AA_00001_iSpt.gif"
        caseName="模版名称"
        width=1080
        height=2160

    }.let {
        return it
    }

}
