/*
 * Five unannotated stats calls; commitOrder and openVip receive the event name as a parameter.
 */
package com.calvirix.stats.stats_inter

interface ModuleStats {
    fun commitHighBurningCutting()

    fun commitOrder(event: String, module: String, type: String)

    fun commitVideoCommentary()

    fun composeOriginAssistant()

    fun openVip(event: String, module: String)
}
