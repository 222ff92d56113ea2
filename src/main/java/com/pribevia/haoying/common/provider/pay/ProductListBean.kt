/*
 * Carries one purchasable product's prices, labels and renewal flags so it can be passed inside an
 * Android Parcel. writeToParcel and createFromParcel must stay mirrored: every field is written
 * and read back in one fixed order, so adding or reordering a field means changing both methods
 * together.
 */
package com.pribevia.haoying.common.provider.pay

import android.os.Parcel
import android.os.Parcelable

data class ProductListBean (
    val id: Int? = -1,
    val price: Float = 1f,
    val discount: Float = 1f,
    val originPrice: Float = 1f,
    val name: String? = "",
    val subtitle: String? = "",
    val type: String? = "",
    val autorenewal: Boolean = false,
    val retain: Boolean = false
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
        parcel.writeFloat(price)
        parcel.writeFloat(discount)
        parcel.writeFloat(originPrice)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(type)
        parcel.writeInt(if (autorenewal) 1 else 0)
        parcel.writeInt(if (retain) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductListBean> {
        override fun createFromParcel(parcel: Parcel): ProductListBean {
            // Kotlin evaluates these arguments left to right, so the presence flag is read first
            // and the id is read only when that flag is nonzero. A 0 flag gives a null id, not the
            // -1 default.
            return ProductListBean(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProductListBean?> {
            return arrayOfNulls(size)
        }
    }
}
