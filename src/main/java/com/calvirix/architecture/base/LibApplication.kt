/*
 * Base Application that collects lifecycle hooks from each ModuleConfig in attachBaseContext and
 * then relays application, activity and fragment lifecycle events to them. ActivityStack's
 * callbacks are registered before any module's. Fragment callbacks are attached to each
 * FragmentActivity's fragment manager as that activity is created.
 */
package com.calvirix.architecture.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calvirix.architecture.integration.AppLifeCycles
import com.calvirix.architecture.integration.ModuleConfig
import com.calvirix.architecture.provider.ProviderConfig
import com.calvirix.architecture.tools.ActivityStack

internal lateinit var libApplication: Application

/**
 * The Application, set when the app attaches its base context.
 */
val application: Application
    get() = libApplication

/**
 * Forwards the application lifecycle to the [AppLifeCycles] of the module configs, so the
 * providers are ready once super.onCreate() returns.
 */
open class LibApplication : Application() {

    /**
     * Only ProviderConfig is listed; each config adds its hooks into the lists passed to it.
     */
    private val moduleConfigs: List<ModuleConfig> = listOf(ProviderConfig())
    private val appLifeCycles = mutableListOf<AppLifeCycles>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        libApplication = this
        // ActivityStack's callbacks start the list, so they register before any module's.
        val activityLifeCycles = mutableListOf<ActivityLifecycleCallbacks>(ActivityStack.lifecycleCallbacks)
        val fragmentLifeCycles = mutableListOf<FragmentManager.FragmentLifecycleCallbacks>()
        moduleConfigs.forEach {
            it.injectAppLifecycle(base, appLifeCycles)
            it.injectActivityLifecycle(base, activityLifeCycles)
            it.injectFragmentLifecycle(base, fragmentLifeCycles)
        }
        activityLifeCycles.forEach { registerActivityLifecycleCallbacks(it) }
        // The extra activity callback is only added when some module supplied fragment callbacks.
        // Its onActivityCreated registers them on the new activity's support FragmentManager, and
        // the true flag extends them to child fragments.
        if (fragmentLifeCycles.isNotEmpty()) {
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                        fragmentLifeCycles.forEach { fm.registerFragmentLifecycleCallbacks(it, true) }
                    }
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
        // Module hooks get attachBaseContext only after all callbacks are registered.
        appLifeCycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        appLifeCycles.forEach { it.onCreate(this) }
    }

    override fun onTerminate() {
        // Modules are told before super.onTerminate, the reverse of onCreate, where super runs
        // first.
        appLifeCycles.forEach { it.onTerminate(this) }
        super.onTerminate()
    }
}
