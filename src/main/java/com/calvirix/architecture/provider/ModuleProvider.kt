/*
 * Base type for providers; ProviderManager calls init right after creating each instance.
 */
package com.calvirix.architecture.provider

import android.content.Context

/**
 * Provider接口
 *
 */
interface ModuleProvider {

    fun init(context: Context) {

    }
}
