package com.calvirix.architecture.integration

import android.app.Application
import android.content.Context

/**
 * Application lifecycle that a module hooks into through [ModuleConfig.injectAppLifecycle].
 */
interface AppLifeCycles {
    fun attachBaseContext(base: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)
}
