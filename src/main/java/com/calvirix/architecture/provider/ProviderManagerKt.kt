/*
 * providers<T>() returns a Lazy that looks up T's provider on first access.
 */
@file:JvmName("ProviderManagerKt")

package com.calvirix.architecture.provider

inline fun <reified T : ModuleProvider> providers(): Lazy<T> {
    return ModuleProviderLazy(T::class.java)
}
