package com.calvirix.stats

import android.app.Application
import android.content.Context

/**
 * An analytics backend that receives the events of [Stats].
 */
interface StatsPlugin {
    fun init(application: Application, channel: String) {}

    fun onEvent(context: Context, event: String, params: List<Any?>)

    fun setUserId(userId: String) {}

    fun postException(context: Context, throwable: Throwable) {}
}
