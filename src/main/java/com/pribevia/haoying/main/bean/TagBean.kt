/*
 * Tag record that Android can pass between components by writing its seven strings to a Parcel and
 * reading them back in the same order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TagBean(
    val create_time:String? = "",
    val icon_url:String? = "",
    val id:String,
    val name:String? = "",
    val order_num:String? = "",
    val type:String? = "",
    val update_time:String? = ""
)  : Parcelable{
    companion object CREATOR : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            // Reads fields in exactly the order writeToParcel writes them; the third read is id,
            // forced non-null with !!, so a null there throws.
            return TagBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Supports Parcelable arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeString(icon_url)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(order_num)
        parcel.writeString(type)
        parcel.writeString(update_time)
    }
}
