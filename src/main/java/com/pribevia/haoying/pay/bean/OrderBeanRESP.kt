/*
 * Holds nine nullable string fields of an order response and lets them be carried in a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back by position in
 * that same order, so the two lists must stay aligned.
 */
package com.pribevia.haoying.pay.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderBeanRESP(
    val orderNo: String? = "",
    val orderStr: String? = "",
    val appid: String? = "",
    val partnerId: String? = "",
    val timestamp: String? = "",
    val prepayId: String? = "",
    val nonceStr: String? = "",
    val signType: String? = "",
    val sign: String? = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as a null string and reads back as null, not as the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(orderNo)
            writeString(orderStr)
            writeString(appid)
            writeString(partnerId)
            writeString(timestamp)
            writeString(prepayId)
            writeString(nonceStr)
            writeString(signType)
            writeString(sign)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderBeanRESP> {
            override fun createFromParcel(parcel: Parcel): OrderBeanRESP {
                // Arguments are positional: the nth readString fills the nth constructor
                // parameter, matching the write order above.
                return OrderBeanRESP(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<OrderBeanRESP?> {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                return arrayOfNulls(size)
            }
        }
    }
}
