package com.calvirix.architecture.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Converter

/**
 * How the services of one owner are built: base URL, converters and the request hook.
 */
class NetConfig private constructor(
    val baseUrl: String,
    val converterFactories: List<Converter.Factory>,
    val requestHandler: RequestHandler?
) {
    class Builder {
        // Retrofit needs a base URL; services that use only absolute URLs keep this one.
        private var baseUrl = "http://localhost/"
        private val converterFactories = ArrayList<Converter.Factory>()
        private var requestHandler: RequestHandler? = null

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun addRetrofitConverterFactory(factory: Converter.Factory) = apply { converterFactories.add(factory) }

        fun setRequestHandler(handler: RequestHandler) = apply { requestHandler = handler }

        fun build() = NetConfig(baseUrl, converterFactories, requestHandler)
    }
}

interface NetConfigOwner {
    fun getConfig(): NetConfig
}

/**
 * Runs around every request of a config (from an OkHttp interceptor) and sees every failed call.
 */
interface RequestHandler {
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request

    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response

    /**
     * Returns true when the error has been handled.
     */
    fun onErrorCall(e: Throwable, showToast: Boolean): Boolean
}
