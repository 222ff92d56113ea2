/*
 * Builds the interface-to-implementation map from the app's manifest meta-data. Each entry whose
 * value is the string ModuleProvider names an implementation class in its key. That class is
 * loaded by reflection and paired with a ModuleProvider-derived interface it implements. Keys
 * whose class can't be loaded, or that lack such an interface, are skipped silently.
 */
package com.calvirix.architecture.provider

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

internal object ManifestProviderParser {

    private const val PROVIDER_VALUE: String = "ModuleProvider"

    fun parseProviders(context: Context): Map<Class<*>, Class<*>> {
        val map: HashMap<Class<*>, Class<*>> = HashMap()
        // If the package info can't be found, the map comes back empty, the same as when there is
        // no meta-data.
        try {
            val info: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.let { metaData ->
                metaData.keySet().forEach { key ->
                    run {
                        if (PROVIDER_VALUE == metaData.get(key)) {
                            val pair = parseProviderByName(key)
                            pair?.let {
                                map[pair.first] = pair.second
                            }
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return map
    }

    private fun parseProviderByName(className: String): Pair<Class<*>, Class<*>>? {
        var cls: Class<*>
        try {
            cls = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            return null
        }
        var itf: Class<*>? = null
        // Only directly declared interfaces are checked, and ModuleProvider itself also qualifies.
        // If several interfaces qualify, the last one wins.
        cls.interfaces.forEach {
            if (ModuleProvider::class.java.isAssignableFrom(it)) {
                itf = it
            }
        }
        itf?.let {
            return Pair(it, cls)
        }
        return null
    }

}
