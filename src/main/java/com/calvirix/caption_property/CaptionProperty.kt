/*
 * The caption settings of a piece of work; the style object is shared with whoever edits it.
 */
package com.calvirix.caption_property

data class CaptionProperty(val style: CaptionStyle)
