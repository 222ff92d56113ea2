/*
 * Sets up the app process: the utility library, crash capture, error-level file logging and stats
 * pre-initialisation run on every launch. Module start-up through AppProvider runs only after the
 * privacy consent flag in CommonKVOwner is set. In that case the provider is fetched from
 * ProviderManager, or created, registered and initialised under a lock, and then delayInit is
 * called. The companion resolves the distribution channel. It tries HumeSDK first, then a value
 * cached from the manifest, then the "UMENG_CHANNEL" meta-data entry, and ends with an empty
 * string.
 */
package com.pribevia.haoying.common

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.tools.StatsUtil
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.hume.readapk.HumeSDK
import com.calvirix.architecture.base.LibApplication
import com.calvirix.architecture.base.application
import com.calvirix.architecture.provider.ModuleProvider
import com.calvirix.architecture.provider.ProviderManager

class App : LibApplication() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        CrashUtils.init()
        // Only entries at Log.ERROR and above are written to the log file.
        LogUtils.getConfig().setLog2FileSwitch(true).setFileFilter(Log.ERROR)
        StatsUtil.preInit(this)
        // Until the user has agreed, no provider is created and delayInit never runs.
        if (CommonKVOwner.isAgreePrivacy) {
            // Reuse the registered AppProvider, or create, register and init it on first use
            val provider: ModuleProvider? = synchronized(ProviderManager) {
                var found: ModuleProvider? = ProviderManager.providers[AppProvider::class.java] as? AppProvider
                if (found == null) {
                    val providerClass = ProviderManager.providerClassMap[AppProvider::class.java]
                    if (providerClass != null) {
                        try {
                            // newInstance needs an accessible no-argument constructor; if creating
                            // or initialising the instance throws, found is reset to null and the
                            // throw below is reached.
                            val instance = providerClass.newInstance() as AppProvider
                            found = instance
                            ProviderManager.providers[AppProvider::class.java] = instance
                            instance.init(ProviderManager.getSafeApplication().applicationContext)
                        } catch (e: InstantiationException) {
                            e.printStackTrace()
                            found = null
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                            found = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            found = null
                        }
                    }
                }
                found
            }
            // Reached when no implementation class is mapped for AppProvider or when creating it
            // failed.
            if (provider == null) {
                throw NullPointerException("not found provider impl : " + AppProvider::class.java.simpleName + " , please check @Provider")
            }
            (provider as AppProvider).delayInit()
        }
    }

    companion object {
        private var CHANNEL_VALUE: String? = null

        val channel: String?
            get() {
                // The HumeSDK value is queried on every call and is not cached, so a non-empty
                // result always wins over meta-data.
                val channel = HumeSDK.getChannel(application.applicationContext)
                if (!TextUtils.isEmpty(channel)) {
                    return channel
                }
                if (!TextUtils.isEmpty(CHANNEL_VALUE)) {
                    return CHANNEL_VALUE
                }
                try {
                    val pm: PackageManager? = application.packageManager
                    if (pm != null) {
                        val packageName = application.packageName
                        val appInfo = pm.getApplicationInfo(
                            packageName ?: "",
                            PackageManager.GET_META_DATA
                        )
                        if (appInfo != null) {
                            val bundle = appInfo.metaData
                            if (bundle != null) {
                                // If the meta-data has no such key, getString gives null, which is
                                // returned and stays uncached, so the next call reads the manifest
                                // again.
                                CHANNEL_VALUE = bundle.getString("UMENG_CHANNEL")
                                return CHANNEL_VALUE
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // Returned when the package manager is null, metaData is absent, or the package
                // name is not found.
                return ""
            }
    }
}
