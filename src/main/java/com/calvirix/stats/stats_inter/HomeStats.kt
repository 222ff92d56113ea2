/*
 * Declares one parameterless stats call that carries no event annotation.
 */
package com.calvirix.stats.stats_inter

interface HomeStats {
    fun vipEnterClick()
}
