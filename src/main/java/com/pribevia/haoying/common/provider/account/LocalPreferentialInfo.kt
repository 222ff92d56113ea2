package com.pribevia.haoying.common.provider.account

/**
 * End time (millis) of each preferential offer, by its code.
 */
data class LocalPreferentialInfo(
    val limitTimes: HashMap<String?, Long> = HashMap()
)
