/*
 * Parcelable and Serializable summary of remaining, total and withdrawn Float amounts; nothing
 * here checks that they add up.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistributionIncomeInfoBean(
    val remainingAmount: Float,
    val totleAmount: Float,
    val withdrawnAmount: Float
) : Parcelable, Serializable
