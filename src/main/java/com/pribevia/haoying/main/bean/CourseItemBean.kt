/*
 * Carries one course entry across Parcel boundaries. Each new instance gets a random UUID id
 * unless one is passed in, and the four fields are written and read back in one fixed order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CourseItemBean(
    var id: String = UUID.randomUUID().toString(),
    var name: String? = "教程名称",
    var imageUrl: String? = "http://media.example/%E4%B8%8B%E9%9B%AA_00001_iSpt.gif",
    var desc: String? = "教程说明"
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The id is never written as null, so the
     * !! holds for parcels this class produced.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        writeString(imageUrl)
        writeString(desc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseItemBean> = object : Parcelable.Creator<CourseItemBean> {
            override fun createFromParcel(source: Parcel): CourseItemBean = CourseItemBean(source)
            override fun newArray(size: Int): Array<CourseItemBean?> = arrayOfNulls(size)
        }
    }
}
