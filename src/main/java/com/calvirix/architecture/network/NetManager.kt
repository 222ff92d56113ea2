package com.calvirix.architecture.network

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the Retrofit service of an API from its owner's NetConfig, once per API and owner.
 * An owner that isn't a NetConfigOwner gets the app's default config: the NetConfigOwner that
 * the manifest names as `<meta-data android:name="<class>" android:value="NetConfigOwner"/>`.
 * The system property `haoying.server` (e.g. "http://127.0.0.1:8080/"), when set, replaces every
 * base URL and the host of every absolute URL.
 */
object NetManager {

    private const val DEFAULT_CONFIG_VALUE = "NetConfigOwner"
    private const val SERVER_PROPERTY = "haoying.server"

    private val configs = HashMap<Class<*>, NetConfig>()
    private val services = HashMap<Pair<Class<*>, Class<*>>, Any>()

    private val defaultOwner: Class<*> by lazy {
        val app = Utils.getApp()
        val metaData = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        Class.forName(metaData.keySet().first { metaData.getString(it) == DEFAULT_CONFIG_VALUE })
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    operator fun <T> get(api: Class<T>, configOwner: Class<*>): T = services.getOrPut(api to configOwner) {
        val owner = if (NetConfigOwner::class.java.isAssignableFrom(configOwner)) configOwner else defaultOwner
        val config = configs.getOrPut(owner) { (owner.newInstance() as NetConfigOwner).getConfig() }
        Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_PROPERTY) ?: config.baseUrl)
            .client(buildClient(config.requestHandler))
            .apply { config.converterFactories.forEach { addConverterFactory(it) } }
            .build()
            .create(api) as Any
    } as T

    /**
     * Offers a failed call to the request handlers; true when one of them handled it.
     */
    @Synchronized
    fun onErrorCall(e: Throwable, showToast: Boolean): Boolean =
        configs.values.mapNotNull { it.requestHandler }.any { it.onErrorCall(e, showToast) }

    private fun buildClient(handler: RequestHandler?) = OkHttpClient.Builder()
        .addInterceptor { chain ->
            var request = chain.request()
            System.getProperty(SERVER_PROPERTY)?.toHttpUrl()?.let { server ->
                if (request.url.host != server.host || request.url.port != server.port) {
                    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    request = request.newBuilder().url(url).build()
                }
            }
            if (handler == null) {
                chain.proceed(request)
            } else {
                handler.onAfterRequest(chain.proceed(handler.onBeforeRequest(request, chain)), chain)
            }
        }
        .build()
}
