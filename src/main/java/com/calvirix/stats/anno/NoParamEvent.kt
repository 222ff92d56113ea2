package com.calvirix.stats.anno

/**
 * Names the event that a stats method without parameters reports.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoParamEvent(val value: String)
