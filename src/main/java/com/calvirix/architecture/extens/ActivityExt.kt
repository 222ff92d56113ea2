/*
 * Helpers for starting activities and reading launch data. Plain starts copy an optional Bundle
 * into the intent's extras. toActivityWaitResult turns a one-off ActivityResultRegistry
 * registration into a suspending call. The property delegates read a value keyed by the property's
 * own name from an activity's intent extras or a fragment's arguments.
 */
package com.calvirix.architecture.extens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.suspendCancellableCoroutine

fun <A : Activity> Context.toActivity(clazz: Class<A>, ext: Bundle? = null) {
    startActivity(Intent(this, clazz).apply { ext?.let { putExtras(it) } })
}

fun <A : Activity> Fragment.toActivity(clazz: Class<A>, ext: Bundle? = null) {
    requireContext().toActivity(clazz, ext)
}

/**
 * Process-wide counter that makes each registry key unique, so concurrent waits never share a
 * callback.
 */
private val resultKey = AtomicInteger()

/**
 * Starts the activity and suspends until it returns its result.
 */
suspend fun <A : Activity> FragmentActivity.toActivityWaitResult(clazz: Class<A>, bundle: Bundle? = null): ActivityResult =
    suspendCancellableCoroutine { cont ->
        var launcher: ActivityResultLauncher<Intent>? = null
        // Registering on the registry directly, without a lifecycle owner, allows this call after
        // the activity has started; the result arrives through the callback here.
        launcher = activityResultRegistry.register(
            "toActivityWaitResult#" + resultKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Unregisters before resuming so the key is freed once the single result is delivered.
            launcher?.unregister()
            cont.resume(it)
        }
        cont.invokeOnCancellation { launcher.unregister() }
        launcher.launch(Intent(this, clazz).apply { bundle?.let { putExtras(it) } })
    }

/**
 * Reads the intent extra (activity) or argument (fragment) named like the property.
 */
private fun <T> arg(read: Bundle.(String) -> T?) = ReadOnlyProperty<Any, T?> { thisRef, property ->
    val args = when (thisRef) {
        is Activity -> thisRef.intent?.extras
        is Fragment -> thisRef.arguments
        else -> null
    }
    // containsKey keeps absent keys null; without it, getInt or getFloat would give 0 for a
    // missing extra.
    args?.takeIf { it.containsKey(property.name) }?.read(property.name)
}

fun stringArg() = arg { getString(it) }

fun intArg() = arg { getInt(it) }

fun floatArg() = arg { getFloat(it) }

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> serializableArg(): ReadOnlyProperty<Any, T?> = arg { getSerializable(it) as T? }

fun <T : Parcelable> parcelableArg(): ReadOnlyProperty<Any, T?> = arg { getParcelable(it) }

fun <T : Parcelable> parcelableArrayListArg(): ReadOnlyProperty<Any, ArrayList<T>?> = arg { getParcelableArrayList(it) }
