/*
 * Carries a coin product's twelve nullable string fields and makes it Parcelable; the parcel
 * stores values by position, not name, so writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.pribevia.haoying.common.provider.pay

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults are empty strings, but createFromParcel passes each readString result straight in,
 * so a field written as null comes back null, not "".
 */
data class CoinProductListBean(
    val amount: String? = "",
    val currency: String? = "",
    val desc: String? = "",
    val desc2: String? = "",
    val id: String? = "",
    val price: String? = "",
    val price_o: String? = "",
    val product_id: String? = "",
    val product_id_google: String? = "",
    val promotion_desc: String? = "",
    val title: String? = "", //商品标题
    val type: String? = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(desc)
        parcel.writeString(desc2)
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeString(price_o)
        parcel.writeString(product_id)
        parcel.writeString(product_id_google)
        parcel.writeString(promotion_desc)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<CoinProductListBean> {
        /**
         * The twelve readString calls fill the constructor from amount through type in order;
         * adding, removing or moving a field needs the same change in writeToParcel, or every
         * later value shifts into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel) = CoinProductListBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CoinProductListBean?> {
            return arrayOfNulls(size)
        }
    }
}
