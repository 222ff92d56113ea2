/*
 * Declares event callbacks, one per user action, each taking a single string label;
 * implementations decide where the event is reported.
 */
package com.calvirix.ani_stats.stats_inter

interface EditStats {
    fun clickAiStyleNE(style: String)

    fun clickAiMakeNE(type: String)

    fun clickAiRoleNE(role: String)

    fun clickAiCreateNE(type: String)

    fun clickAiPoseNE(pose: String)

    fun ssSaveLocal(type: String)

    fun clickAiLocalNE(type: String)

    fun clickAiEditNE(type: String)
}
