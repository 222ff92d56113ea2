/*
 * Holds one course tag of seven nullable strings defaulting to empty and moves it through a
 * Parcel. writeToParcel and the Parcel constructor share one field order, and the companion object
 * CREATOR rebuilds instances.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class FuncCourseTagListBean(
    val create_time: String? = "",
    val id: String? = "",
    val is_show_android: String? = "",
    val is_show_ios: String? = "",
    val name: String? = "",
    val order_num: String? = "",
    val update_time: String? = ""
) : Parcelable {
    /**
     * Reads create_time first and update_time last, matching writeToParcel. A field written as
     * null is restored as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeString(id)
        parcel.writeString(is_show_android)
        parcel.writeString(is_show_ios)
        parcel.writeString(name)
        parcel.writeString(order_num)
        parcel.writeString(update_time)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuncCourseTagListBean> {
        override fun createFromParcel(parcel: Parcel): FuncCourseTagListBean {
            return FuncCourseTagListBean(parcel)
        }

        override fun newArray(size: Int): Array<FuncCourseTagListBean?> {
            return arrayOfNulls(size)
        }
    }
}
