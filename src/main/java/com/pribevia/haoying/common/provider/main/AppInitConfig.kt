/*
 * Holds four mutable string settings and moves them through a Parcel as plain strings, written and
 * read in one order: forceVersionCode, versionCode, openUpdate, download. All four share a type,
 * so reordering either side swaps values without any error.
 */
package com.pribevia.haoying.common.provider.main

import android.os.Parcel
import android.os.Parcelable

data class AppInitConfig(
    var forceVersionCode: String? = "",
    var versionCode: String? = "",
    var openUpdate: String? = "",
    var download: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppInitConfig> {
        override fun createFromParcel(parcel: Parcel): AppInitConfig {
            return AppInitConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppInitConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null field comes back as null rather than the empty default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.forceVersionCode)
        dest.writeString(this.versionCode)
        dest.writeString(this.openUpdate)
        dest.writeString(this.download)
    }
}
