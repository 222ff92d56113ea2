/*
 * Parcelable and Serializable trade record whose helpers turn raw fields into display text: a
 * signed amount, a state label and a creation time.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcelable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistributionIncomeDetailBean(
    val gmtCreate: Long,
    val gmtModified: Long,
    val id: Int,
    val tradeAmount: Float,
    val tradeState: Int,//  1-已提现，2-提现中，其他-待提现
    val tradeType: Int,//1收入，其他支出
    val userId: Int,
    val vipState: String,
    val weChat: String
) : Parcelable, Serializable {

    /**
     * tradeType 1 gets "+" and anything else "-"; for example, type 2 with amount 5.0 gives
     * "-5.0".
     */
    fun getTradePrice(): String {
        val str = if (tradeType == 1) "+" else "-"
        return "$str$tradeAmount"
    }

    /**
     * Income rows (tradeType 1) always get an empty label.
     */
    fun getTradeStateStr(): String = if (tradeType == 1) "" else if (tradeState == 1) "已提现" else if (tradeState == 2) "提现中" else "待提现"

    fun getTradeTime(): String {
        // gmtCreate is treated as epoch milliseconds in the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        return simpleDateFormat.format(Date(gmtCreate))
    }
}
