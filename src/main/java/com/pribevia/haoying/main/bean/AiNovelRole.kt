/*
 * Describes one role of a work and implements Parcelable by hand: writeToParcel writes the fields
 * and Creator reads them back in the same order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AiNovelRole(
    val charDesc: String?,
    val gmtCreate: String?,
    val gmtModified: String?,
    val id: Int,
    val name: String?,
    val sex: Int,
    val workId: Int
) : Parcelable, Serializable {

    /**
     * Returning 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel (string, string, string, int,
        // string, int, int); changing one side alone shifts every later field.
        out.writeString(charDesc)
        out.writeString(gmtCreate)
        out.writeString(gmtModified)
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(sex)
        out.writeInt(workId)
    }

    class Creator : Parcelable.Creator<AiNovelRole> {
        override fun createFromParcel(parcel: Parcel): AiNovelRole {
            // Arguments are read in constructor order, which equals the write order, so null
            // strings come back as null.
            return AiNovelRole(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AiNovelRole?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiNovelRole> = Creator()
    }
}
