package com.pribevia.haoying

import android.app.Application
import android.content.Context
import com.pribevia.haoying.common.App
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.tools.CacheUtils
import com.pribevia.haoying.common.tools.StatsUtil
import com.calvirix.architecture.base.application

/**
 * Only channel lookup, cache size and clearing, stats setup and fixed version values are added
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
        // Stats setup is run from delayInit instead of init.
        StatsUtil.init(application as Application)
    }


    override val appVersionCode: Int
        get() = 4


    override val appVersionName: String
        get() = "1.0.3"


}
