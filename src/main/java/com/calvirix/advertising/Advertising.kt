/*
 * Shows a splash ad from the TTAdSdk in a container supplied by the caller. The companion holds
 * SDK state shared by the whole process. init configures the SDK, start brings it up once and sets
 * the ready flag, and requestSplashAd reports false at once until that flag is set. A request
 * loads a preload slot and, on render success, stores the ad and moves its view into the
 * container. The caller hears true only when the ad closes, and close() destroys the stored ad's
 * mediation manager.
 */
package com.calvirix.advertising

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController

class Advertising {

    /**
     * The last rendered ad, kept so close() can destroy it. Each successful render replaces it.
     */
    private var splashAd: CSJSplashAd? = null

    private fun buildAdSlot(
        adSlotId: String,
        width: Int,
        height: Int
    ): AdSlot {
        // The same width and height are used as both the image size and the express view size.
        val adSlotBuilder = AdSlot.Builder()
            .setCodeId(adSlotId)
            .setImageAcceptedSize(width, height)
            .setExpressViewAcceptedSize(width, height)
            .setAdLoadType(TTAdLoadType.PRELOAD)
        return adSlotBuilder.build()
    }

    /**
     * Moves the splash view into the container and calls [finishCallback] when the ad is closed.
     */
    internal fun showSplashAd(
        csjSplashAd: CSJSplashAd,
        container: ViewGroup,
        finishCallback: () -> Unit
    ) {
        // Only the close event reaches the caller. Show and click events are only logged.
        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                LogUtils.d("onSplashAdShow")
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                LogUtils.d("onSplashAdClick")
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                finishCallback.invoke()
            }
        })
        val splashView = csjSplashAd.splashView
        // A view can have only one parent, so it is detached from any earlier container first.
        // Without this, addView would throw IllegalStateException when the same ad view is shown
        // again.
        val parent = splashView.parent
        (parent as? ViewGroup)?.removeView(splashView)
        // Clears the container so the splash view ends up as its only child.
        container.removeAllViews()
        container.addView(splashView)
    }

    fun requestSplashAd(
        context: Context,
        adSlotId: String,
        width: Int,
        height: Int,
        container: ViewGroup,
        showAdCallback: (Boolean) -> Unit
    ) {
        // If the SDK has not started, the request fails straight away with false and no load is
        // tried.
        if (!initSuccess()) {
            showAdCallback.invoke(false)
            return
        }
        val adManager = TTAdSdk.getAdManager()
        val adNative = adManager.createAdNative(context)
        adNative.loadSplashAd(buildAdSlot(adSlotId, width, height), object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
                LogUtils.d("onSplashLoadSuccess")
            }

            // Known error codes are logged with a fixed message and any other code is logged with
            // its number. Every load failure reports false to the caller.
            override fun onSplashLoadFail(error: CSJAdError) {
                LogUtils.e(
                    when (error.code) {
                        1 -> "物料加载失败"
                        2 -> "素材加载失败"
                        3 -> "渲染失败，渲染超时"
                        23 -> "加载超时"
                        else -> "未知异常:${error.code}"
                    }
                )
                showAdCallback.invoke(false)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                LogUtils.e("onSplashRenderFail")
                showAdCallback.invoke(false)
            }

            // On the success path, true is sent only after the ad closes, through the close
            // listener that showSplashAd installs.
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                splashAd = ad
                showSplashAd(ad, container) {
                    showAdCallback(true)
                }
            }
        }, 3500)
    }

    fun close() {
        splashAd?.mediationManager?.destroy()
    }

    companion object {

        /**
         * Flags shared by all instances. loading stops overlapping start calls, and sdkReady is
         * the value initSuccess returns.
         */
        private var sdkReady = false
        private var loading = false

        /**
         * Must run before start. The OAID and Android ID are read through the providers each time
         * the SDK asks for them.
         */
        fun init(appId: String, androidIdProvider: () -> String, oaidProvider: () -> String) {
            TTAdSdk.init(
                Utils.getApp(),
                TTAdConfig.Builder()
                    .appId(appId)
                    .appName("好映")
                    .useMediation(true)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(AppUtils.isAppDebug())
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false)
                    .customController(object : TTCustomController() {
                        override fun isCanUseAndroidId(): Boolean {
                            return false
                        }

                        override fun getDevOaid(): String {
                            return oaidProvider.invoke()
                        }

                        override fun getAndroidId(): String {
                            return androidIdProvider.invoke()
                        }
                    })
                    .build()
            )
        }

        /**
         * Hands the SDK's permission request to the application context.
         */
        fun requestPermission() {
            val sdk = TTAdSdk.getAdManager()
            sdk.requestPermissionIfNecessary(Utils.getApp())
        }

        fun start() {
            // Calls made while a start is running, or after a success, do nothing. After a
            // failure, loading is reset, so start can be called again.
            if (loading || sdkReady) return
            loading = true
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    loading = false
                    sdkReady = true
                    LogUtils.d("TTAdSdk start success: " + TTAdSdk.isSdkReady())
                }

                override fun fail(code: Int, msg: String?) {
                    loading = false
                    LogUtils.e("fail:  code = $code,msg = $msg")
                }
            })
        }

        /**
         * Opens the SDK's test tools screen by looking up its activity class by name.
         */
        fun toTestTool(activity: Activity) {
            val intent = Intent(activity, Class.forName("com.bytedance.tools.ui.ToolsActivity"))
            activity.startActivity(intent)
        }

        fun initSuccess(): Boolean = sdkReady
    }

}
