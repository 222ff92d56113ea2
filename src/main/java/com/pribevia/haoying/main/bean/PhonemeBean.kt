/*
 * Holds one phoneme with its start and end times as floats.
 */
package com.pribevia.haoying.main.bean

data class PhonemeBean(val phone: String,val start_time:Float,val end_time:Float)
