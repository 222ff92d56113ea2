/*
 * Pairs an effect id with a flag telling whether it is a filter.
 */
package com.calvirix.original_assistant.bean

data class EffectItem(val id: String, val filter: Boolean)
