package com.calvirix.high_burning_cutting.adaptedr

import android.graphics.Color

object Constants {
    const val DEFAULT_PRICE_PER_MINUTE = 10
    const val MIN_DURATION_SECONDS = 5 * 60
    const val MAX_DURATION_SECONDS = 20 * 60

    /**
     * Role colours of the subtitle rows, taken in turn by role number.
     */
    val ROLE_COLORS = intArrayOf(
        Color.parseColor("#9243FD"), Color.parseColor("#FF8A00"), Color.parseColor("#00B8D4"), Color.parseColor("#43A047")
    )
}
