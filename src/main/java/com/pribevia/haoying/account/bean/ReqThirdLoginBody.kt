/*
 * Holds the fields of a third-party login request in one Parcelable data class, so it can pass
 * between Android components. Every field is a mutable string that is empty by default, except
 * password.
 */
package com.pribevia.haoying.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReqThirdLoginBody(
        var email: String = "",
        var password: String = "Oye", // 第三方注册此项默认为Oye
        var city: String = "",
        var registrationID: String = "",
        var image: String = "",
        var union_id: String = "",
        var name: String = "",
        var desc: String = "",
        var device_id: String = "",
        var device_info: String = "",
        var login_type: String = "",
        var gender: String = "",
        var source_id: String = ""
) : Parcelable {

        fun getDescByLoginType(): String {
                // Only the codes "3", "4" and "5" get a label. For example, "4" gives "weixin".
                // Any other value, including the empty default, gives an empty string.
                return when (login_type) {
                        "3" -> "qq"
                        "4" -> "weixin"
                        "5" -> "email"
                        else -> ""
                }
        }

}
