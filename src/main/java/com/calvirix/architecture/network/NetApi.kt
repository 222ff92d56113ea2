package com.calvirix.architecture.network

import kotlin.reflect.KClass

/**
 * Marks an API interface for NetApiProcessor, which writes its `<Api>_ApiImpl.kt` wrappers.
 * configOwner is a NetConfigOwner, or any other class for the app's default config.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class NetApi(
    val configOwner: KClass<*>,
    val scopes: Array<ApiFunScope>,
    val funName: String = ""
)

/**
 * Where the generated wrappers can be called: everywhere (ANY), or as extensions of a scope.
 */
enum class ApiFunScope { ANY, COROUTINE_SCOPE, LIFECYCLE_OWNER, VIEW_MODEL }
