/*
 * Holds one page of a list, which may be null, plus the total count and page number.
 */
package com.calvirix.video_commentary.bean

data class PageListBean<T>(
    var list: ArrayList<T>?, // 列表
    var totalCount: Int,     // 列表总数量
    var pageNum: Int         // 当前列表页码
)
