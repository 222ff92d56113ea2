/*
 * Starts Umeng analytics and the Stats library with the app's channel, and forwards custom events
 * to MobclickAgent. The channel is read from AppProvider once. preInit runs the pre-initialization
 * of Umeng and Stats. init starts Umeng fully, registers an UmengStatsPlugin, and then
 * pre-initializes and initializes Stats.
 */
package com.pribevia.haoying.common.tools

import android.app.Application
import android.content.Context
import com.pribevia.haoying.common.provider.AppProvider
import com.blankj.utilcode.util.Utils
import com.calvirix.ani_stats.umeng.UmengStatsPlugin
import com.calvirix.architecture.base.getApplication
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.stats.Stats
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class StatsUtil {
    companion object {
        /**
         * Resolved once when the companion is first used. A missing AppProvider or a null channel
         * throws a NullPointerException, so the first StatsUtil call fails.
         */
        private val Chanel =
            ProviderManager.getProvider(AppProvider::class.java)?.channel
                ?: throw NullPointerException("not found provider impl : ${AppProvider::class.java.simpleName} , please check @Provider")


        fun preInit(application: Application) {
            preInitUmeng()
        }

        fun init(application: Application) {
            initUmeng()
        }

        /**
         * Sends an event with only an id; uploadMapMessage below attaches a map of attributes to
         * the event.
         */
        fun uploadMessage(application: Application, str: String) {
            MobclickAgent.onEvent(application, str)
        }

        fun uploadMapMessage(
            application: Application,
            str: String,
            map: HashMap<String, Any>
        ) {
            MobclickAgent.onEventObject(application, str, map)
        }

        fun onKillProcess(context: Context) {
            MobclickAgent.onKillProcess(context)
        }

        private fun initDouYinShare() {
        }

        /**
         * Turns on Umeng logging, then pre-initializes Umeng and Stats with the same channel.
         */
        private fun preInitUmeng() {
            UMConfigure.setLogEnabled(true)
            UMConfigure.preInit(getApplication(), "YOUR_UMENG_APP_KEY", Chanel)
            Stats.getInstance().preInit(Utils.getApp(), Chanel)
        }

        /**
         * Sets the device type to phone, switches off per-process event collection and collects
         * pages automatically. The plugin is added before Stats is pre-initialized and
         * initialized.
         */
        private fun initUmeng() {
            UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", Chanel , UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.setProcessEvent(false)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            Stats.getInstance().addPlugin(UmengStatsPlugin(), false)
            Stats.getInstance().preInit(Utils.getApp(), Chanel)
            Stats.getInstance().init(Utils.getApp(),Chanel,true)
        }
    }
}
