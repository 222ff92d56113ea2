/*
 * Holds one bill item's title, amounts, times and preview image URL as seven mutable, nullable
 * strings that can be passed between Android components in a Parcel. Writing and reading use the
 * same positional order, so an added or moved field must change writeToParcel and createFromParcel
 * together.
 */
package com.pribevia.haoying.pay.bean

import android.os.Parcel
import android.os.Parcelable

data class BillItemBean(
        var item_id: String? = "",
        var item_title: String? = "",
        var item_amount: String? = "",
        var pay_amount: String? = "",
        var expire_time: String? = "",
        var pre_img_url: String? = "",
        var create_time: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(item_id)
        dest.writeString(item_title)
        dest.writeString(item_amount)
        dest.writeString(pay_amount)
        dest.writeString(expire_time)
        dest.writeString(pre_img_url)
        dest.writeString(create_time)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BillItemBean> {
        /**
         * Each readString result feeds the next constructor argument in order, and a null that was
         * written comes back as null.
         */
        override fun createFromParcel(source: Parcel): BillItemBean {
            return BillItemBean(
                    source.readString(), source.readString(),
                    source.readString(), source.readString(),
                    source.readString(), source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<BillItemBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillItemBean> = Creator()
    }
}
