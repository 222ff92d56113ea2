/*
 * Holds a user's total, liquid and frozen asset amounts as seven nullable strings, and lets
 * Android pass them between components in a Parcel. writeToParcel writes the fields in declaration
 * order, and Creator reads them back by position into the constructor, so both must keep the same
 * order and count.
 */
package com.pribevia.haoying.pay.bean

import android.os.Parcel
import android.os.Parcelable

//~用户资产Bean
data class AccountCoinInfoBean(
    val amount: String? = "",//用户的总资产数
    val amount2: String? = "",//用户流动总资产数
    val amount3: String? = "",//用户冻结的资产数
    val amount3_pay: String? = "",//用户冻结的充值类资产数
    val amount3_free: String? = "",//用户冻结的赠送类资产数
    val id: String? = "",//数据库条目 id
    val user_id: String? = ""//user id
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(amount2)
        dest.writeString(amount3)
        dest.writeString(amount3_pay)
        dest.writeString(amount3_free)
        dest.writeString(id)
        dest.writeString(user_id)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AccountCoinInfoBean> {
        override fun createFromParcel(source: Parcel): AccountCoinInfoBean {
            return AccountCoinInfoBean(
                    source.readString(), source.readString(),
                    source.readString(), source.readString(),
                    source.readString(), source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountCoinInfoBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCoinInfoBean> = Creator()
    }
}
