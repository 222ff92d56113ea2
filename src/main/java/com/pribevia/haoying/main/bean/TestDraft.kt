/*
 * Holds four optional string fields, all defaulting to null, and makes them Parcelable by writing
 * and reading them as strings in a fixed order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TestDraft (
    var cover: String? = null,
    var createTime: String? = null,
   var size: String? = null,
    var duration: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TestDraft> {
        override fun createFromParcel(parcel: Parcel): TestDraft {
            // Reads cover, createTime, size and duration in the order writeToParcel writes them;
            // reordering either side swaps values without any error.
            return TestDraft(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TestDraft?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(createTime)
        parcel.writeString(size)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }
}
