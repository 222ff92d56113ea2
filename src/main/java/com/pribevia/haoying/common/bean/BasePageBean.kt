package com.pribevia.haoying.common.bean

/**
 * An answer that carries one page of a list.
 */
data class BasePageBean<T>(
    val code: String = "",
    val message: String? = null,
    val data: PageData<T>? = null
) {
    data class PageData<T>(val list: ArrayList<T>? = null)
}
