package com.calvirix.architecture.base

/**
 * A value posted once from a view model; the page takes it at most once.
 */
class VMEvent<T>(private val value: T) {
    private var handled = false

    fun getIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return value
    }
}

fun <T> event(value: T): VMEvent<T> = VMEvent(value)

fun emptyEvent(): VMEvent<Unit> = VMEvent(Unit)
