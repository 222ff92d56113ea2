/*
 * Implements both Parcelable and Serializable, so instances can be passed through Android Bundles
 * and Intents.
 */
package com.calvirix.link_download

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadVideoLinkInfo(
    val music: String,
    val photo: String,
    val pics: String,
    val title: String?,
    val url: String,
) : Parcelable, Serializable
