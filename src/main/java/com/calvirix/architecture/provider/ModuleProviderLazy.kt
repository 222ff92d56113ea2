package com.calvirix.architecture.provider

class ModuleProviderLazy<T : ModuleProvider>(private val clazz: Class<T>) : Lazy<T> {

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
