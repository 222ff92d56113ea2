/*
 * Holds four integer counts, each defaulting to zero, and makes them transferable through a Parcel
 * or Java serialization. The companion CREATOR and writeToParcel must agree on field order, since
 * the Parcel carries no field names.
 */
package com.pribevia.haoying.common.provider.account

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * "bizhiTaskCount": 0,
 *             "novelCount": 0,
 *             "foreverAmount": 0,
 *             "floatAmount": 0
 */
data class AiUserInfoCount(
    val bizhiTaskCount: Int = 0,
    val novelCount: Int = 0,
    val foreverAmount: Int = 0,
    val floatAmount: Int = 0
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiUserInfoCount> = object : Parcelable.Creator<AiUserInfoCount> {
            // Reads the ints positionally in constructor order, matching writeToParcel; swapping
            // the order on either side would silently mix up the counts.
            override fun createFromParcel(parcel: Parcel): AiUserInfoCount {
                return AiUserInfoCount(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Creates a null-filled array of the requested size for Parcel array reads.
            override fun newArray(size: Int): Array<AiUserInfoCount?> {
                return arrayOfNulls<AiUserInfoCount>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.bizhiTaskCount)
        parcel.writeInt(this.novelCount)
        parcel.writeInt(this.foreverAmount)
        parcel.writeInt(this.floatAmount)
    }

}
