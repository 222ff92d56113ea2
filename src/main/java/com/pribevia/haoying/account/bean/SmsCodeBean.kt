/*
 * Parcelable wrapper for a single code string, empty by default.
 */
package com.pribevia.haoying.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsCodeBean(
    var code: String = ""
) : Parcelable
