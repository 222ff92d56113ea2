/*
 * Like AIBaseBean but with a nullable list payload; isSucess holds only for code "10000".
 */
package com.pribevia.haoying.main.bean

import java.util.ArrayList

data class AIListBean<T>(
    var data: ArrayList<T>?,
    var code: String = "",
    var msg: String = "",
    var timestamp : String = ""
) {
    val isSucess: Boolean
        get() = "10000" == code
}
