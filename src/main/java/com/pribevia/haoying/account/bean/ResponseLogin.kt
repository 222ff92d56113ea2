/*
 * Holds a login result as a Parcelable: an id, the tokens and expiresIn, each defaulting to empty
 * or zero.
 */
package com.pribevia.haoying.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseLogin(
        var id: String = "",
        var expiresIn: Long = 0L,
        var refreshToken: String = "",
        var token: String = "",
        var vipToken: String = ""
) : Parcelable
