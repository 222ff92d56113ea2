/*
 * Stores key-value data in SharedPreferences, one private file per group, whose name is "kv_" plus
 * the group, with an empty group falling back to defaultGroup. init must run before any get or
 * put, because each access goes through sp and the lateinit context. Beans are kept as JSON
 * strings: putBean writes through putString and getBean parses through getString.
 */
package com.calvirix.architecture.kv

import android.content.Context
import android.content.SharedPreferences
import com.calvirix.architecture.provider.center.kv.KVProvider
import com.google.gson.Gson

/**
 * One SharedPreferences file per group; beans are stored as JSON.
 */
class NewKVProviderImpl : KVProvider {

    private lateinit var context: Context
    private val gson = Gson()
    private var defaultGroup = "sysGroup"

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * The file is chosen on each call, e.g. group "" gives "kv_sysGroup" until setDefaultGroup
     * runs, and group "user" gives "kv_user".
     */
    private fun sp(group: String): SharedPreferences =
        context.getSharedPreferences("kv_" + group.ifEmpty { defaultGroup }, Context.MODE_PRIVATE)

    /**
     * Only later calls see the new default; values written under the old default stay in their own
     * file.
     */
    override fun setDefaultGroup(group: String) {
        defaultGroup = group
    }

    override fun getBoolean(group: String, key: String, default: Boolean) = sp(group).getBoolean(key, default)

    override fun putBoolean(group: String, key: String, value: Boolean) {
        sp(group).edit().putBoolean(key, value).apply()
    }

    override fun getString(group: String, key: String, default: String?) = sp(group).getString(key, default)

    override fun putString(group: String, key: String, value: String?) {
        sp(group).edit().putString(key, value).apply()
    }

    /**
     * A key that was never written reads as null, so getBean returns null without calling Gson.
     */
    override fun <T> getBean(group: String, key: String, clazz: Class<T>): T? =
        getString(group, key, null)?.let { gson.fromJson(it, clazz) }

    override fun putBean(group: String, key: String, value: Any?) {
        putString(group, key, value?.let { gson.toJson(it) })
    }
}
