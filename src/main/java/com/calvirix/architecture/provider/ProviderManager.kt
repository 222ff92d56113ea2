/*
 * Keeps one lazily created instance per provider interface and maps each interface to its
 * implementation class. attachBaseContext fills the class map, and onCreate stores the
 * Application; a new instance can only be initialised after onCreate. Every lookup takes the same
 * path under a lock on this object: cached instance, else reflective creation from the class map,
 * then caching and init. onTerminate drops both maps.
 */
package com.calvirix.architecture.provider

import android.app.Application
import android.content.Context
import com.calvirix.architecture.integration.AppLifeCycles

object ProviderManager : AppLifeCycles {

    /**
     * Interface to implementation class. It is public because the public inline get functions read
     * it, which Kotlin only allows for public or published members.
     */
    var providerClassMap: HashMap<Class<*>, Class<*>> = HashMap()

    /**
     * Created instances, keyed by interface class rather than implementation class.
     */
    var providers: HashMap<Class<*>, ModuleProvider> = HashMap()

    var application: Application? = null

    override fun attachBaseContext(base: Context) {
        // Loaded only while empty; after onTerminate clears it, the next call loads it again.
        if (providerClassMap.isEmpty()) {
            ProviderRegisterManager.loadRegister()
            // The flag picks a single source, the generated register or else manifest meta-data;
            // the two sources are never merged.
            if (ProviderRegisterManager.isInitByPlugin) {
                providerClassMap.putAll(ProviderRegisterManager.getClassMap())
            } else {
                providerClassMap.putAll(ManifestProviderParser.parseProviders(base))
            }
        }
    }

    override fun onTerminate(application: Application) {
        providers.clear()
        providerClassMap.clear()
    }

    override fun onCreate(application: Application) {
        this.application = application
    }

    /**
     * Throws NullPointerException when no implementation is mapped or creating it failed. For
     * example, before onCreate getSafeApplication throws, the entry is dropped and this call
     * throws.
     */
    inline fun <reified T : ModuleProvider> get(): T {
        synchronized(this) {
            var provider = providers[T::class.java] as? T
            if (provider == null) {
                val clazz = providerClassMap[T::class.java]
                if (clazz != null) {
                    try {
                        // newInstance needs an accessible no-argument constructor. Its two checked
                        // failures happen before caching, so they have nothing to remove.
                        provider = clazz.newInstance() as T
                        // The instance is cached before init. If init throws, for example because
                        // onCreate hasn't run yet, the entry is removed again, so a later call
                        // creates and initialises a new one.
                        providers[T::class.java] = provider
                        provider.init(getSafeApplication().applicationContext)
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        providers.remove(T::class.java)
                        provider = null
                    }
                }
            }
            return provider
                ?: throw NullPointerException("not found provider impl : ${T::class.java.simpleName} , please check @Provider")
        }
    }

    /**
     * Same path as get, but a missing or failed provider yields null instead of an exception.
     */
    inline fun <reified T : ModuleProvider> getOrNull(): T? {
        synchronized(this) {
            var provider = providers[T::class.java] as? T
            if (provider == null) {
                val clazz = providerClassMap[T::class.java]
                if (clazz != null) {
                    try {
                        provider = clazz.newInstance() as T
                        providers[T::class.java] = provider
                        provider.init(getSafeApplication().applicationContext)
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        providers.remove(T::class.java)
                        provider = null
                    }
                }
            }
            return provider
        }
    }

    /**
     * Class-keyed form of the same lookup. The cast to T is unchecked, and init receives the
     * Application itself, not its applicationContext.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : ModuleProvider> getByClass(clazz: Class<T>): T? {
        synchronized(this) {
            var provider = providers[clazz] as? T
            if (provider == null) {
                val targetClazz = providerClassMap[clazz]
                if (targetClazz != null) {
                    try {
                        provider = targetClazz.newInstance() as T
                        providers[clazz] = provider
                        provider.init(getSafeApplication())
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        provider = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        providers.remove(clazz)
                        provider = null
                    }
                }
            }
            return provider
        }
    }

    fun <T : ModuleProvider> getProvider(clazz: Class<T>): T? = getByClass(clazz)

    /**
     * Resolves through getByClass, so it uses the same cache and lock as get and getOrNull.
     */
    inline fun <reified T : ModuleProvider> getProvider(): T? = getProvider(T::class.java)

    /**
     * Throws IllegalStateException until onCreate has stored the Application.
     */
    fun getSafeApplication(): Application {
        return application ?: throw IllegalStateException("需要先初始化Provider库")
    }
}
