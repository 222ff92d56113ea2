package com.pribevia.haoying

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** The length in seconds of a media file, as Debian's ffprobe reads it. */
fun seconds(path: String) = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)
    .start().inputStream.bufferedReader().readText().trim().toDouble()

/**
 * A stand-in server of one part's tests, a user signed in there as the app keeps a login, and the main thread run
 * until a condition holds.
 */
open class Stand {
    val server: StubServer by lazy { StubServer.start() }
    protected val http = OkHttpClient()

    fun post(path: String, vararg params: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.url() + path).post(body)
            .header("User-Token", CommonKVOwner.userLoginToken.orEmpty()).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Points the app at this stand-in (other tests may have pointed it at theirs), logged out. */
    fun guest() {
        System.setProperty("haoying.server", server.url())
        CommonKVOwner.userLoginToken = null
        CommonKVOwner.updateUserLoginInfo(null)
    }

    /** Signs a new user in with phone and SMS code (VIP through a redemption code) and keeps the login and user as the app does. */
    fun login(vip: Boolean = false): UserInfo {
        guest()
        val phone = "139" + (10000000..99999999).random()
        val code = post("sms/sendcode", "phone" to phone).getAsJsonObject("data")["code"].asString
        val login = Gson().fromJson(post("user/login", "loginType" to "phone", "phone" to phone, "code" to code)["data"], LoginInfoRESP::class.java)
        CommonKVOwner.userLoginToken = login.token
        CommonKVOwner.updateUserLoginInfo(login)
        if (vip) {
            server.addRedemptionCode("vip$phone", 1, 30)
            post("redemptioncode/redempt", "code" to "vip$phone")
        }
        return Gson().fromJson(post("user/userInfo")["data"], UserInfo::class.java).also { UserKVOwner.userInfo = it }
    }

    /** Runs the main looper, its clock too (the wait dialog polls every 3 s), at least once and until [done]; answers come from other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The latest toast's text: the app's own toasts and blankj's, which show it in a view of their own. */
    fun toast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
    }
}
