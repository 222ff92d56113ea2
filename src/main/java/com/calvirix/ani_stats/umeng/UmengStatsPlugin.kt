/*
 * Forwards StatsPlugin events, sign-in and errors to UMeng's MobclickAgent.
 */
package com.calvirix.ani_stats.umeng

import android.content.Context
import com.calvirix.stats.StatsPlugin
import com.umeng.analytics.MobclickAgent

/**
 * Reports the Stats events to UMeng; the app initialises the UMeng SDK itself.
 */
class UmengStatsPlugin : StatsPlugin {

    override fun onEvent(context: Context, event: String, params: List<Any?>) {
        // The number of params decides the call. No params sends the bare event, one is sent as
        // its toString label, and two or more become a map keyed param1, param2 and so on, so
        // ["a", 3] gives {param1=a, param2=3}.
        when (params.size) {
            0 -> MobclickAgent.onEvent(context, event)
            1 -> MobclickAgent.onEvent(context, event, params[0].toString())
            else -> MobclickAgent.onEventObject(context, event, params.withIndex().associate { "param${it.index + 1}" to it.value })
        }
    }

    override fun setUserId(userId: String) {
        MobclickAgent.onProfileSignIn(userId)
    }

    override fun postException(context: Context, throwable: Throwable) {
        MobclickAgent.reportError(context, throwable)
    }
}
