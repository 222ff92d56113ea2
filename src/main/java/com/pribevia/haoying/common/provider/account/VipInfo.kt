/*
 * Carries a user's membership data across Android component or process boundaries by flattening it
 * into a Parcel and rebuilding it field by field. writeToParcel and createFromParcel must stay
 * mirrored: each nullable Int and the nested AuthorityDesc is preceded by a 0 or 1 presence flag,
 * while the three strings are written directly.
 */
package com.pribevia.haoying.common.provider.account

import android.os.Parcel
import android.os.Parcelable

data class VipInfo(
    val authorityDesc: AuthorityDesc? = AuthorityDesc(),
    val integral: Int? = 0,
    val levelMask: String? = "",
    val userLevel: Int? = 0,
    val userLevelDesc: String? = "",
    val userLevelId: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VipInfo> {
        override fun createFromParcel(parcel: Parcel): VipInfo {
            // Arguments are read in constructor order, which matches the write order; reading any
            // flag out of step shifts every later field.
            return VipInfo(
                parcel.readInt().let { num ->
                    if (num == 0) null else {
                        // AuthorityDesc reads its own fields from the current parcel position, so
                        // it must consume exactly what its writeToParcel wrote.
                        AuthorityDesc.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let { num ->
                    if (num == 0) null else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readInt().let { num ->
                    if (num == 0) null else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (authorityDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authorityDesc.writeToParcel(parcel, flags)
        }
        // Example: integral = 5 writes 1 then 5; integral = null writes only 0, and the reader
        // then returns null without reading a value.
        if (integral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(integral)
        }
        parcel.writeString(levelMask)
        if (userLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userLevel)
        }
        parcel.writeString(userLevelDesc)
        parcel.writeString(userLevelId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
