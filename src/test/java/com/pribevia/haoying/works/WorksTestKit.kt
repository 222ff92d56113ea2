package com.pribevia.haoying.works

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.StubServer
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Runs the system's ffmpeg and returns what it writes to stdout */
fun ffmpeg(vararg args: String): ByteArray {
    val process = ProcessBuilder(listOf("ffmpeg", "-v", "error") + args).start()
    val out = process.inputStream.readBytes()
    assertEquals(0, process.waitFor())
    return out
}

/** Mean red, green and blue of a video's frame at 0.5 s inside crop (w:h:x:y) */
fun meanRgb(video: String, crop: String): List<Double> {
    val rgb = ffmpeg("-ss", "0.5", "-i", video, "-frames:v", "1", "-vf", "crop=$crop", "-f", "rawvideo", "-pix_fmt", "rgb24", "-")
    return (0..2).map { c -> rgb.indices.filter { it % 3 == c }.map { rgb[it].toInt() and 0xff }.average() }
}

/** Runs the main looper (and the app's background work) until [done], for up to a minute */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    assertTrue("timed out", done())
}

/** What the app writes to the first item it adds to an album [collection] */
fun album(collection: Uri): ByteArrayOutputStream {
    val resolver = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver)
    resolver.setNextDatabaseIdForInserts(0)
    return ByteArrayOutputStream().also { resolver.registerOutputStream(Uri.parse("$collection/1"), it) }
}

/** The stand-in server with a user signed in to the app (token and login info in the KV store) */
class Backend {
    val server: StubServer = StubServer.start()
    private val http = OkHttpClient()
    private lateinit var token: String

    /** The "data" of a POST with a JSON body, as the signed-in user */
    fun post(path: String, body: Map<String, Any?>): JsonElement {
        val request = Request.Builder().url(server.url() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { if (::token.isInitialized) header("User-Token", token) }.build()
        http.newCall(request).execute().use {
            val json = JsonParser.parseString(it.body!!.string()).asJsonObject
            assertEquals(json.toString(), "10000", json["code"].asString)
            if (!::token.isInitialized) it.header("User-Token")?.let { t -> token = t }
            return json["data"]
        }
    }

    fun bytes(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    fun signIn(): Backend {
        val code = post("sms/sendcode", mapOf("phone" to "13800000000")).asJsonObject["code"].asString
        val login = post("user/login", mapOf("loginType" to "phone", "phone" to "13800000000", "code" to code)).asJsonObject
        CommonKVOwner.updateUserLoginInfo(LoginInfoRESP(userId = login["userId"].asString, token = token))
        CommonKVOwner.userLoginToken = token
        return this
    }
}
