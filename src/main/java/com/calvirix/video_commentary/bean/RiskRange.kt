/*
 * Integer start and end pair, Parcelable through @Parcelize and also Serializable; note that end
 * comes first in the constructor.
 */
package com.calvirix.video_commentary.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiskRange(val end: Int, val start: Int) : Parcelable, Serializable
