/*
 * Receiver form of event(value): x.event() wraps x, null included, in a new VMEvent.
 */
package com.calvirix.architecture.base

fun <T> T.event(): VMEvent<T> = VMEvent(this)
