/*
 * A Parcelable with no fields: writing puts nothing into the parcel and reading returns a fresh
 * instance, so only its type crosses the parcel.
 */
package com.pribevia.haoying.common.provider.account

import android.os.Parcel
import android.os.Parcelable

class Authority() : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authority> = object : Parcelable.Creator<Authority> {
            override fun createFromParcel(parcel: Parcel): Authority = Authority()

            override fun newArray(size: Int): Array<Authority?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}
