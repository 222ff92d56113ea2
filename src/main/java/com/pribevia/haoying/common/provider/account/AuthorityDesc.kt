/*
 * Carries an entitlement (Authority), its expiry flag, an opening time and two remaining-time
 * strings, and writes them to a Parcel. The nullable authority and isExpired are each preceded by
 * a 0/1 presence marker, so the read order and the write order must stay identical.
 */
package com.pribevia.haoying.common.provider.account

import android.os.Parcel
import android.os.Parcelable

data class AuthorityDesc(
    val authority: Authority? = Authority(),
    // 核心权益是否过期 true表示过期
    val isExpired: Boolean? = false,
    val openedTime: String? = "", // 权益开通时间
    val remainDay: String? = "", // 根据远程的过期时间计算字符串
    val remainTime: String? = "" // 根据远程的过期时间计算字符串
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorityDesc> = object : Parcelable.Creator<AuthorityDesc> {
            // Reads a presence int before authority and before isExpired; a 0 yields null without
            // reading a value, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel): AuthorityDesc {
                return AuthorityDesc(
                    if (parcel.readInt() == 0) null else Authority.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AuthorityDesc?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (authority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authority.writeToParcel(parcel, flags)
        }

        // A Boolean takes two ints when present: true writes 1 then 1, false writes 1 then 0, and
        // null writes only 0.
        if (isExpired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpired) 1 else 0)
        }

        parcel.writeString(openedTime)
        parcel.writeString(remainDay)
        parcel.writeString(remainTime)
    }
}
