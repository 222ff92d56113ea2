/*
 * Nullable payload plus status fields; isSucess holds only when code equals "10000".
 */
package com.pribevia.haoying.main.bean

data class AIBaseBean<T>(
    var data: T?,
    var code: String = "",
    var msg: String = "",
    var timestamp : String = ""
) {
    val isSucess: Boolean
        get() = "10000" == code
}
