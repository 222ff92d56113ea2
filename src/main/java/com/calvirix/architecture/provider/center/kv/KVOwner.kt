/*
 * Property delegates that keep a KVOwner's properties in its kvProvider, under its groupName, with
 * the property's own name as key. Each read and write calls the provider and nothing is cached, so
 * renaming a property makes it read a different key.
 */
package com.calvirix.architecture.provider.center.kv

import com.calvirix.architecture.provider.ProviderManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Owner of delegated values stored under [groupName], each keyed by its property name.
 */
interface KVOwner {
    /**
     * Empty by default, which the provider treats as its default group.
     */
    val groupName: String
        get() = ""

    /**
     * The getter calls ProviderManager.get() on every access of a delegated property.
     */
    val kvProvider: KVProvider
        get() = ProviderManager.get()
}

/**
 * default is returned while the key has never been written.
 */
fun kvBoolean(default: Boolean = false) = object : ReadWriteProperty<KVOwner, Boolean> {
    override fun getValue(thisRef: KVOwner, property: KProperty<*>): Boolean =
        thisRef.kvProvider.getBoolean(thisRef.groupName, property.name, default)

    override fun setValue(thisRef: KVOwner, property: KProperty<*>, value: Boolean) =
        thisRef.kvProvider.putBoolean(thisRef.groupName, property.name, value)
}

fun kvString(default: String? = null) = object : ReadWriteProperty<KVOwner, String?> {
    override fun getValue(thisRef: KVOwner, property: KProperty<*>): String? =
        thisRef.kvProvider.getString(thisRef.groupName, property.name, default)

    override fun setValue(thisRef: KVOwner, property: KProperty<*>, value: String?) =
        thisRef.kvProvider.putString(thisRef.groupName, property.name, value)
}

/**
 * clazz is needed because the stored value is read back with a runtime class; a missing key reads
 * as null.
 */
class KVBeanProperty<T>(private val clazz: Class<T>) : ReadWriteProperty<KVOwner, T?> {
    override fun getValue(thisRef: KVOwner, property: KProperty<*>): T? =
        thisRef.kvProvider.getBean(thisRef.groupName, property.name, clazz)

    override fun setValue(thisRef: KVOwner, property: KProperty<*>, value: T?) =
        thisRef.kvProvider.putBean(thisRef.groupName, property.name, value)
}
