/*
 * Holds one built-in video course entry and lets it pass between Android components through a
 * Parcel. Its six strings are nullable, and the integer order_num has no default. writeToParcel
 * and CREATOR.createFromParcel must handle the seven fields in the same sequence, because a Parcel
 * is read by position and carries no field names.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class BuiltinVideoCourseListBean(val create_time: String?     = "",
                                      val id: String?              = "",
                                      val is_show_android : String?="",
                                      val is_show_ios: String?     = "",
                                      val name: String?            = "",
                                      val order_num: Int,
                                      val update_time: String?     = ""
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
     * order, so adding or moving a field means changing both. A null string is written as null and
     * reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeString(id)
        parcel.writeString(is_show_android)
        parcel.writeString(is_show_ios)
        parcel.writeString(name)
        parcel.writeInt(order_num)
        parcel.writeString(update_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuiltinVideoCourseListBean> {
        override fun createFromParcel(parcel: Parcel): BuiltinVideoCourseListBean {
            return BuiltinVideoCourseListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when it
         * unpacks arrays of this type.
         */
        override fun newArray(size: Int): Array<BuiltinVideoCourseListBean?> {
            return arrayOfNulls(size)
        }
    }


}
