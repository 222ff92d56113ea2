/*
 * Parcelable and Serializable link record with non-null music, photo, pics and url strings and an
 * optional title.
 */
package com.pribevia.haoying.main.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadVideoLinkInfo(
    val music: String,
    val photo: String,
    val pics: String,
    val title: String?,
    val url: String
) : Parcelable, Serializable
