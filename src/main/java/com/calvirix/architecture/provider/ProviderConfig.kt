/*
 * Adds ProviderManager to the app lifecycle list handed over through ModuleConfig; the activity
 * and fragment hooks add nothing.
 */
package com.calvirix.architecture.provider

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.calvirix.architecture.integration.AppLifeCycles
import com.calvirix.architecture.integration.ModuleConfig

class ProviderConfig : ModuleConfig {

    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        // The object itself is added, so this callback and every lookup share the same singleton
        // state.
        lifeCycles.add(ProviderManager)
    }

    override fun injectActivityLifecycle(context: Context,
                                         lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        // 空实现
    }

    override fun injectFragmentLifecycle(context: Context,
                                         lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        // 空实现
    }
}
