package com.calvirix.architecture.network

import java.io.IOException

/**
 * A failed HTTP answer or an answer that can't be read. IOExceptions pass through OkHttp's
 * interceptors to the caller.
 */
class ApiException(message: String, val code: Int = -1) : IOException(message)

/**
 * An answer without content.
 */
class EmptyException : IOException()
