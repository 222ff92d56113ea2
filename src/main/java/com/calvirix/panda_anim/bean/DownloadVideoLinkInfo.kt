/*
 * Parcelable and Serializable record of a downloadable video link with its media fields; only
 * title may be null.
 */
package com.calvirix.panda_anim.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadVideoLinkInfo(
    val music:String,
    val photo:String,
    val pics:String,
    val title:String?,
    val url:String
):Parcelable, Serializable
