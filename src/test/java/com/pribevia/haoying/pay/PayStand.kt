package com.pribevia.haoying.pay

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The stand-in server and a user signed in there as the app keeps a login. */
object PayStand {
    val server: StubServer by lazy { StubServer.start() }
    private val http = OkHttpClient()

    fun post(path: String, vararg params: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.url() + path).post(body)
            .header("User-Token", CommonKVOwner.userLoginToken.orEmpty()).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun user(): UserInfo = Gson().fromJson(post("user/userInfo")["data"], UserInfo::class.java)

    /** Signs a new user in with phone and SMS code and keeps the login and user as the app does. */
    fun login(): UserInfo {
        System.setProperty("haoying.server", server.url())
        CommonKVOwner.userLoginToken = null
        val phone = "137" + (10000000..99999999).random()
        val code = post("sms/sendcode", "phone" to phone).getAsJsonObject("data")["code"].asString
        val login = Gson().fromJson(post("user/login", "loginType" to "phone", "phone" to phone, "code" to code)["data"], LoginInfoRESP::class.java)
        CommonKVOwner.userLoginToken = login.token
        CommonKVOwner.updateUserLoginInfo(login)
        return user().also { UserKVOwner.userInfo = it }
    }

    /** Runs the main thread's work, its clock moving on, until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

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
