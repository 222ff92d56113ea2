/*
 * Wraps a Parcelable draft with a selection flag so both travel together in a Parcel. The draft is
 * written first as a nested Parcelable, then the flag as an int.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Draft 须实现 Parcelable，才能随本类一起写入 Parcel
 */
data class DraftItemBean<Draft: Parcelable>(
    val draft: Draft,
    var isSelect: Boolean = false
): Parcelable {
    /**
     * Restores the draft with this class's class loader, so the draft's class must be loadable by
     * it. Any nonzero int maps to true.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<Draft>(DraftItemBean::class.java.classLoader)!!,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeParcelable(draft, flags)
        writeInt((if (isSelect) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftItemBean<out Parcelable>> =
            object : Parcelable.Creator<DraftItemBean<out Parcelable>> {
                override fun createFromParcel(source: Parcel): DraftItemBean<out Parcelable> =
                    DraftItemBean<Parcelable>(source)

                override fun newArray(size: Int): Array<DraftItemBean<out Parcelable>?> =
                    arrayOfNulls<DraftItemBean<out Parcelable>>(size)
            }
    }

}
