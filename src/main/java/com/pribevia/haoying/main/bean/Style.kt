/*
 * Serializable, immutable pair of two non-null strings, style and title.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class Style(

        val style: String,
        val title: String

): Serializable
