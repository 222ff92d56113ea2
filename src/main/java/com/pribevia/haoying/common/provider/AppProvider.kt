/*
 * Module contract exposing app version, channel, cache size, cache clearing and deferred
 * initialization.
 */
package com.pribevia.haoying.common.provider

import com.calvirix.architecture.provider.ModuleProvider

interface AppProvider : ModuleProvider {
    val appVersionName: String

    val appVersionCode: Int

    val totalAppCacheSize: String?

    val channel : String?

    fun clearAllCache()

    fun delayInit()
}
