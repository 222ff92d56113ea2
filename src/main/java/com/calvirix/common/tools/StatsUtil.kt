/*
 * Configures and starts the AppLog analytics SDK, tagging events with the app channel, and stores
 * the OAID that the SDK reports later.
 */
package com.calvirix.common.tools

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.IOaidObserver
import com.bytedance.applog.InitConfig
import com.calvirix.architecture.base.application
import com.calvirix.common.App
import com.calvirix.common.CommonKVOwner

class StatsUtil {
    companion object {

        const val TAG = "StatsUtil"
        /**
         * Read once, when the companion is first initialized, so a channel set on App after that
         * point is not seen.
         */
        private val channelName = App.channel ?: "haoyingDefault"

        fun init() {
            initAppLog()
        }

        private fun initAppLog() {
            val config = InitConfig("YOUR_APPLOG_APP_ID", channelName)
            config.setUriConfig(0)
            config.setImeiEnable(false)
            config.setAutoTrackEnabled(true)
            // Logging follows the debug flag, while upload encryption is set to its inverse, so
            // debug builds upload without encryption.
            config.setLogEnable(AppUtils.isAppDebug())
            config.setEnablePlay(true)
            config.setAutoStart(true)
            /**上传数据是否加密 release版加密*/
            AppLog.setEncryptAndCompress(!AppUtils.isAppDebug())
            // 提前初始化BDConvert
            BDConvert.getInstance().init(application)
            /**初始化Applog*/
            AppLog.init(application, config)
            AppLog.start()
            // Registered after start; each reported OAID with a non-null id is logged and then
            // persisted through CommonKVOwner.
            AppLog.setOaidObserver {
                onOaidReceived(it)
            }
        }

        private fun onOaidReceived(it: IOaidObserver.Oaid) {
            val oaid = it.id ?: return
            LogUtils.d("oaid:$oaid")
            CommonKVOwner.setOaid(oaid)
        }
    }
}
