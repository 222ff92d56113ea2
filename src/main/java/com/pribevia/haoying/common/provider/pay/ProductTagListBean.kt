/*
 * Holds a product tag's id and name in Parcelable form. The optional id is written behind a
 * presence flag, then the name, and both are read back in that order.
 */
package com.pribevia.haoying.common.provider.pay

import android.os.Parcel
import android.os.Parcelable

data class ProductTagListBean(
    val id: Int? = -1,
    val name: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProductTagListBean> {
        override fun createFromParcel(parcel: Parcel): ProductTagListBean {
            // A null id comes back as null, not -1. The name is read after the id so the read
            // position matches writeToParcel.
            return ProductTagListBean(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductTagListBean?> {
            return arrayOfNulls(size)
        }
    }
}
