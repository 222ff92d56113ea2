/*
 * Parcelable holder for a nullable rights string that starts empty, not null.
 */
package com.pribevia.haoying.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPageBean(
    var rights: String? = ""
) : Parcelable
