package com.pribevia.haoying.common.tools

import android.util.Log

/**
 * Log lines of the common module: the text first, then the tag.
 */
object L {
    fun e(msg: String, tag: String) {
        Log.e(tag, msg)
    }
}
