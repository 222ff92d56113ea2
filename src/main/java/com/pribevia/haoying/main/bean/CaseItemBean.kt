/*
 * Describes one case card and makes it parcelable so it can pass between Android components. The
 * card has an image, a read count, an author name and avatar, a case name, a VIP flag, and a pixel
 * size that defaults to 1080 by 1080. writeToParcel and createFromParcel go through the nine
 * fields in the same order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class CaseItemBean(var id: String = "11",
                        var imageUrl: String? = null,
                        var readNum: String? = null,
                        var userName: String? = null,
                        var userHead: String? = null,
                        var caseName: String? = null,
                        var isVip: Boolean = false,
                        var width: Int = 1080,
                        var height: Int = 1080

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CaseItemBean> {
        override fun createFromParcel(source: Parcel): CaseItemBean {
            return with(source) {
                // id is a non-null String, so writeToParcel never writes null for it, and this !!
                // holds for parcels this class produced.
                CaseItemBean(source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt()

                )
            }
        }

        override fun newArray(size: Int): Array<CaseItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(readNum)
        dest.writeString(userName)
        dest.writeString(userHead)
        dest.writeString(caseName)
        dest.writeInt((if (isVip) 1 else 0))
        dest.writeInt(width)
        dest.writeInt(height)

    }
}
