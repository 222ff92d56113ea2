/*
 * Holds one page of typed results plus status fields; code defaults to empty, which isSuccess
 * treats as failure.
 */
package com.pribevia.haoying.main.bean

data class AIPageListBean<T>(
    var data: PageListBean<T>?,
    var code: String = "",
    var msg: String = "",
    var timestamp: String = ""
) {
    // 10000 成功
    fun isSuccess(): Boolean {
        return "10000" == code
    }
}
