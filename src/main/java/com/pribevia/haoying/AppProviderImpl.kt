package com.pribevia.haoying

import android.app.Application
import android.content.Context
import com.pribevia.haoying.common.App
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.provider.main.MainProvider
import com.pribevia.haoying.common.tools.CacheUtils
import com.pribevia.haoying.common.tools.StatsUtil
import com.calvirix.architecture.base.application
import com.calvirix.architecture.provider.ModuleProviderLazy

/**
 * Only channel lookup, cache size and clearing, stats setup, the app config fetch and fixed version values are added
 * here.
 */
class AppProviderImpl: AppProvider {
    override fun init(context: Context) {
        super.init(context)
    }

    override val channel: String
        get() {
           // Falls back to a fixed name when App.channel is null, so channel never returns null.
           return App.channel ?: "haoyingDefault"
        }

    override val totalAppCacheSize: String
        get() {
            return CacheUtils.getCacheSize()
        }

    override fun clearAllCache() {
        CacheUtils.clearCache()
    }

    override fun delayInit() {
        // Stats setup and the app config fetch are run from delayInit instead of init.
        StatsUtil.init(application as Application)
        ModuleProviderLazy(MainProvider::class.java).value.getAppConfig()
    }


    override val appVersionCode: Int
        get() = 4


    override val appVersionName: String
        get() = "1.0.3"


}
