package com.calvirix.architecture.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * A module's entry: LibApplication collects these and registers what they inject.
 */
interface ModuleConfig {
    fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>)

    fun injectActivityLifecycle(context: Context, lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>)

    fun injectFragmentLifecycle(context: Context, lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)
}
