package com.calvirix.stats.anno

/**
 * Names the event that a stats method with one parameter reports.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleParamEvent(val value: String)
