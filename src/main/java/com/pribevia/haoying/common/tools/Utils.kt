package com.pribevia.haoying.common.tools

object Utils {
    /**
     * The watermark is this many times narrower than the video or player it stands on.
     */
    const val waterPrintScale = 4
}
