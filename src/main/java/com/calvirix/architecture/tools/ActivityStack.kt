/*
 * Keeps the created FragmentActivities in a list and moves each one to the end when it resumes, so
 * the last entry is the most recently resumed. Activities that aren't FragmentActivities are never
 * added. The list changes only while lifecycleCallbacks is registered.
 */
package com.calvirix.architecture.tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * The live activities, the last resumed on top, kept by the callbacks that LibApplication registers.
 */
object ActivityStack {

    private val activities = mutableListOf<FragmentActivity>()

    /**
     * The renamed getter keeps its JVM signature from clashing with getTopActivity().
     */
    @get:JvmName("topActivity")
    val topActivity: FragmentActivity?
        get() = activities.lastOrNull()

    fun getTopActivity(): FragmentActivity? = topActivity

    internal val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing on destroy keeps the list from holding finished activities.
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // remove is false for an activity that was never added, so a non-FragmentActivity is
            // never cast here.
            if (activities.remove(activity)) activities.add(activity as FragmentActivity)
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
