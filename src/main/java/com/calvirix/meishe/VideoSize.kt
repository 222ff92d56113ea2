/*
 * Holds a computed output width and height in pixels, as returned by calComposeVideoSize.
 */
package com.calvirix.meishe

data class VideoSize(val width : Int,val height : Int)
