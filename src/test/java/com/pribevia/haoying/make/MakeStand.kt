package com.pribevia.haoying.make

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** The stand-in server, a user signed in there as the app keeps a login, and the main thread run until a condition holds. */
object MakeStand {
    val server: StubServer by lazy { StubServer.start() }
    private val http = OkHttpClient()

    /** The "data" of a request to the stand-in, as the signed-in user. */
    fun call(path: String, body: Map<String, Any?> = emptyMap()): JsonElement {
        val request = Request.Builder().url(server.url() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .header("User-Token", CommonKVOwner.userLoginToken.orEmpty()).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
    }

    fun login() {
        System.setProperty("haoying.server", server.url())
        CommonKVOwner.userLoginToken = null
        val phone = "137" + (10000000..99999999).random()
        val code = call("sms/sendcode", mapOf("phone" to phone)).asJsonObject["code"].asString
        val login = Gson().fromJson(call("user/login", mapOf("loginType" to "phone", "phone" to phone, "code" to code)), LoginInfoRESP::class.java)
        CommonKVOwner.userLoginToken = login.token
        CommonKVOwner.updateUserLoginInfo(login)
        UserKVOwner.userInfo = Gson().fromJson(call("user/userInfo"), UserInfo::class.java)
    }

    /** Runs the main looper (its clock too: the wait dialog polls every 3 s) until [done]. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun RecyclerView.clickItem(position: Int) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The latest toast's text, also when blankj shows it in a view of its own. */
    fun toast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
    }
}
