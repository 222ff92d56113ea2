package com.pribevia.haoying.pay

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.google.gson.Gson
import com.pribevia.haoying.Stand
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The pay part's stand-in, and WeChat played for a payment. */
object PayStand : Stand() {
    fun user(): UserInfo = Gson().fromJson(post("user/userInfo")["data"], UserInfo::class.java)

    /** WeChat is on the phone (its app is a host that is not here; the tests play its part), its signature taken as WeChat's. */
    fun installWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
        }
        signatures = arrayOf(Signature("00"))
    })

    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm")
    class WeChatSignature {
        companion object {
            @JvmStatic @Implementation
            fun validateAppSignature(context: Context, signatures: Array<Signature>, check: Boolean) = true

            @JvmStatic @Implementation
            fun validateAppSignatureForPackage(context: Context, pkg: String, check: Boolean) = true
        }
    }

    /** Plays WeChat once the app has asked it to pay: its server tells the stand-in the last order is paid, and its answer comes back to WXPayEntryActivity. */
    fun weChatPays() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.nextStartedActivity?.component?.packageName == "com.tencent.mm" }
        server.pay(server.orders().last()["orderNo"] as String)
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=stand-in-app"
            bundle = Bundle().apply {
                PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(this)
                putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        Robolectric.buildActivity(WXPayEntryActivity::class.java, app.nextStartedActivity).create()
    }
}
