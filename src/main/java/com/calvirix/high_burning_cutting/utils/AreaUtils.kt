/*
 * Converts a subtitle area between the picture's pixels, fractions of the picture (0..1, y down) and the engine's
 * normalized coordinates (-1..1, y up) that a regional effect takes as the corners of its region.
 */
package com.calvirix.high_burning_cutting.utils

import android.graphics.Rect
import android.graphics.RectF

object AreaUtils {
    /**
     * Rect(100, 1420, 980, 1720) of a 1080x1920 picture gives RectF(0.0926, 0.7396, 0.9074, 0.8958); an empty area
     * stays empty.
     */
    fun mapView2Uniform(area: Rect, width: Int, height: Int): RectF {
        if (area.isEmpty || width <= 0 || height <= 0) return RectF()
        return RectF(
            area.left.toFloat() / width, area.top.toFloat() / height,
            area.right.toFloat() / width, area.bottom.toFloat() / height
        )
    }

    /**
     * The four corners, top left, top right, bottom right, bottom left, as x,y pairs.
     */
    fun mapView2Normalized(area: RectF): FloatArray {
        val left = area.left * 2 - 1
        val right = area.right * 2 - 1
        val top = 1 - area.top * 2
        val bottom = 1 - area.bottom * 2
        return floatArrayOf(left, top, right, top, right, bottom, left, bottom)
    }
}
