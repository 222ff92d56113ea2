/*
 * Holds one course list entry of eleven nullable strings, all defaulting to empty, and moves it
 * through a Parcel. writeToParcel and the Parcel constructor must list the fields in the same
 * order. The companion object named CREATOR is the factory Android looks up to rebuild instances.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class FuncCourseListBean(
    val content: String? = "",
    val id: String? = "",
    val is_show_android: String? = "",
    val is_show_ios: String? = "",
    val keywords: String? = "",
    val order_num: String? = "",
    val story_id: String? = "",
    val tag: String? = "",
    val tag_name: String? = "",
    val title: String? = "",
    val url: String? = ""
) : Parcelable {
    /**
     * Reads the eleven strings by position, content first and url last, so adding or reordering a
     * field needs the same change in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null field is written as a null string and comes back as null, not as the empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(id)
        parcel.writeString(is_show_android)
        parcel.writeString(is_show_ios)
        parcel.writeString(keywords)
        parcel.writeString(order_num)
        parcel.writeString(story_id)
        parcel.writeString(tag)
        parcel.writeString(tag_name)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuncCourseListBean> {
        override fun createFromParcel(parcel: Parcel): FuncCourseListBean {
            return FuncCourseListBean(parcel)
        }

        override fun newArray(size: Int): Array<FuncCourseListBean?> {
            return arrayOfNulls(size)
        }
    }
}
