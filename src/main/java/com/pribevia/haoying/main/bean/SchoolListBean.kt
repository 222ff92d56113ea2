/*
 * Carries one list entry of twelve string fields through Android Parcels. writeToParcel flattens
 * the fields in a fixed order. The nested Creator, exposed as the static CREATOR field, rebuilds
 * an instance by reading the fields back in that same order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SchoolListBean(
        val content: String? = "",
        val id: String,
        val image1: String? = "",
        val mode_type: String? = "",
        val order_num:  String? = "",
        val story_id:  String? = "",
        val style_type:  String? = "",
        val tag:  String? = "",
        val tag_name:  String? ="",
        val title:  String,
        val url:  String? = "",
        val video_size:  String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format, so adding, removing or reordering a field here needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(id)
        out.writeString(image1)
        out.writeString(mode_type)
        out.writeString(order_num)
        out.writeString(story_id)
        out.writeString(style_type)
        out.writeString(tag)
        out.writeString(tag_name)
        out.writeString(title)
        out.writeString(url)
        out.writeString(video_size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolListBean?> = Creator()
    }
    class Creator : Parcelable.Creator<SchoolListBean?> {
        /**
         * Values are passed by position, so the second and tenth reads fill id and title; a null
         * read there throws NullPointerException through !!, while other null reads stay null
         * instead of taking the empty-string defaults.
         */
        override fun createFromParcel(parcel: Parcel): SchoolListBean? {
            return SchoolListBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<SchoolListBean?> {
            return arrayOfNulls(i)
        }
    }
}
