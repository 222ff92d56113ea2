/*
 * Parcels one tag record of seven nullable strings. writeToParcel writes them in declaration
 * order. The nested Creator, published as the static CREATOR field, reads them back by position in
 * that order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SchoolTagListBean (
        val create_time: String? = "",
        val icon_url: String? = "",
        val id: String? = "",
        val name: String? = "",
        val order_num: String? = "",
        val type: String? = "",
        val update_time: String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this sequence must be mirrored in createFromParcel, or values shift into the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(create_time)
        out.writeString(icon_url)
        out.writeString(id)
        out.writeString(name)
        out.writeString(order_num)
        out.writeString(type)
        out.writeString(update_time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolTagListBean?> = Creator()
    }
    class Creator : Parcelable.Creator<SchoolTagListBean?> {
        override fun createFromParcel(parcel: Parcel): SchoolTagListBean? {
            // Every field is nullable, so null reads pass through unchanged; the empty-string
            // defaults apply only when a Kotlin caller leaves out an argument.
            return SchoolTagListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<SchoolTagListBean?> {
            return arrayOfNulls(i)
        }
    }

}
