package com.calvirix.architecture.provider

import kotlin.reflect.KClass

class ModuleProviderLazy<T : ModuleProvider>(private val clazz: Class<T>) : Lazy<T> {

    constructor(clazz: KClass<T>) : this(clazz.java)

    private var cached: T? = null

    /**
     * Caches the first non-null lookup. A failed lookup is retried on the next access and throws
     * NullPointerException.
     */
    override val value: T
        get() = cached ?: ProviderManager.getByClass(clazz).also { cached = it }
        ?: throw NullPointerException("not found provider impl : ${clazz.simpleName} , please check @Provider")

    override fun isInitialized(): Boolean {
        return cached != null
    }
}

/**
 * The provider type is taken from the type argument or the delegated property's type.
 */
inline fun <reified T : ModuleProvider> ModuleProviderLazy(): ModuleProviderLazy<T> = ModuleProviderLazy(T::class.java)
