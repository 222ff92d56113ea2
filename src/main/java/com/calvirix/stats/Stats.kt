package com.calvirix.stats

import android.app.Application
import com.calvirix.stats.anno.NoParamEvent
import com.calvirix.stats.anno.SingleParamEvent
import java.lang.reflect.Proxy

/**
 * Hands events to the added plugins once [init] has enabled them. Event interfaces are made by
 * [create]: each call becomes an event named by its annotation (or the method name) with the
 * call's arguments as parameters.
 */
class Stats private constructor() {

    private val plugins = mutableListOf<Pair<StatsPlugin, Boolean>>()
    private var application: Application? = null
    private var channel = ""
    private var enabled = false

    fun preInit(application: Application, channel: String) {
        this.application = application
        this.channel = channel
    }

    /**
     * Inits the plugins added with needInit and turns event delivery on or off.
     */
    fun init(application: Application, channel: String, enable: Boolean) {
        preInit(application, channel)
        plugins.filter { it.second }.forEach { it.first.init(application, channel) }
        enabled = enable
    }

    /**
     * @param needInit false when the plugin's SDK is initialised by the app itself
     */
    fun addPlugin(plugin: StatsPlugin, needInit: Boolean) {
        plugins.add(plugin to needInit)
    }

    fun setUserId(userId: String) {
        plugins.forEach { it.first.setUserId(userId) }
    }

    fun postException(throwable: Throwable) {
        val app = application ?: return
        if (enabled) plugins.forEach { it.first.postException(app, throwable) }
    }

    fun onEvent(event: String, params: List<Any?>) {
        val app = application ?: return
        if (enabled) plugins.forEach { it.first.onEvent(app, event, params) }
    }

    companion object {
        private val instance = Stats()

        @JvmStatic
        fun getInstance(): Stats = instance

        @JvmStatic
        fun <T> create(clazz: Class<T>): T {
            return clazz.cast(Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, args ->
                if (method.declaringClass == Any::class.java) {
                    return@newProxyInstance method.invoke(instance, *(args ?: emptyArray()))
                }
                val event = method.getAnnotation(NoParamEvent::class.java)?.value
                    ?: method.getAnnotation(SingleParamEvent::class.java)?.value
                    ?: method.name
                instance.onEvent(event, args?.toList() ?: emptyList())
                null
            })
        }
    }
}
