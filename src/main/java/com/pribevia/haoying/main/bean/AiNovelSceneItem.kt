/*
 * Holds one scene's origin text and two prompts, parceled by hand: writeToParcel writes the three
 * strings in order and Creator reads them back in that same order.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AiNovelSceneItem(
    val chinesePrompt: String?,
    val originText: String?,
    val prompt: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any of the three strings may be null; writeString and readString carry null through.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chinesePrompt)
        out.writeString(originText)
        out.writeString(prompt)
    }

    class Creator : Parcelable.Creator<AiNovelSceneItem> {
        override fun createFromParcel(parcel: Parcel): AiNovelSceneItem {
            return AiNovelSceneItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AiNovelSceneItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field lets Android rebuild items from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AiNovelSceneItem> = Creator()
    }
}
