/*
 * Holds a comment flag, a day string and an integer version as a Parcelable data class, so it can
 * be written into an Android Parcel and rebuilt from one.
 */
package com.pribevia.haoying.common.provider.main

import android.os.Parcel
import android.os.Parcelable

data class ScoreCmtRecord(
    var hasComment: Boolean = false,
    var openAppDay: String = "",
    var hasAppVersion: Int = -1
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasComment) 1 else 0)
        parcel.writeString(openAppDay)
        parcel.writeInt(hasAppVersion)
    }

    companion object CREATOR : Parcelable.Creator<ScoreCmtRecord> {
        /**
         * Reads the fields in the same order writeToParcel writes them; any nonzero int becomes
         * true, and the `!!` matches the non-null openAppDay that was written.
         */
        override fun createFromParcel(parcel: Parcel): ScoreCmtRecord {
            return ScoreCmtRecord(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ScoreCmtRecord?> {
            return arrayOfNulls(size)
        }
    }

}
