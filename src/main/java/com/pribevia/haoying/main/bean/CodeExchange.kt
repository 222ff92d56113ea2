/*
 * Carries a code exchange as five non-null strings that default to empty. It is parcelable so it
 * can pass between Android components, and its fields are written and read in the same order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

data class CodeExchange(
    var code_type: String = "",
    var code: String = "",
    var level: String = "",
    var item_id: String = "",
    var item_title :String="",

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CodeExchange> {
        override fun createFromParcel(source: Parcel): CodeExchange {
            // Every field is a non-null String, so writeToParcel never writes null, and each !!
            // holds for parcels this class produced.
            return with(source) { CodeExchange(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!) }
        }

        override fun newArray(size: Int): Array<CodeExchange?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code_type)
        dest.writeString(code)
        dest.writeString(level)
        dest.writeString(item_id)
        dest.writeString(item_title)

    }
}
