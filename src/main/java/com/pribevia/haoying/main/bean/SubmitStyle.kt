/*
 * Pairs a mutable style string with a mutable title string; neither may be null.
 */
package com.pribevia.haoying.main.bean

data class SubmitStyle (
    var style: String,
    var title: String
)
