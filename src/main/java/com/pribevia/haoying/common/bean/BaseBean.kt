package com.pribevia.haoying.common.bean

/**
 * The server's answer: code "10000" means success, message says why not.
 */
data class BaseBean<T>(
    val code: String = "",
    val message: String? = null,
    val data: T? = null
) {
    val isSucess get() = code == "10000"
}
