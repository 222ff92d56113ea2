/*
 * Turns an Android colour int (ARGB) into Meishe's NvsColor, whose channels run from 0 to 1. The alpha can be set
 * apart from the colour, as the caption styles keep it in a field of its own.
 */
package com.calvirix.meishe

import android.graphics.Color
import com.meicam.sdk.NvsColor

class MeisheColor(color: Int) {
    private val r = Color.red(color) / 255f
    private val g = Color.green(color) / 255f
    private val b = Color.blue(color) / 255f

    /**
     * 透明度，0 到 1
     */
    var a = Color.alpha(color) / 255f

    val nvsColor: NvsColor
        get() = NvsColor(r, g, b, a)
}
