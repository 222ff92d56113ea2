package com.calvirix.architecture.provider.center.kv

import com.calvirix.architecture.provider.ModuleProvider

/**
 * Key-value storage in named groups; an empty group name means the default group.
 */
interface KVProvider : ModuleProvider {

    fun setDefaultGroup(group: String)

    fun getBoolean(group: String, key: String, default: Boolean): Boolean

    fun putBoolean(group: String, key: String, value: Boolean)

    fun getString(group: String, key: String, default: String?): String?

    fun putString(group: String, key: String, value: String?)

    fun <T> getBean(group: String, key: String, clazz: Class<T>): T?

    fun putBean(group: String, key: String, value: Any?)
}
