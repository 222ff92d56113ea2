/*
 * Sends requests through NetManager to a StubServer and checks how failures come back. An answer
 * with code 10001 arrives as an HttpException that carries the code and the server's message. A
 * call made with a token the server never issued clears the stored login and user info. A stopped
 * server leads to a toast. Every test goes through errorOf, which launches the call with
 * doLeakRequest and pumps the Robolectric main looper until onError fires. The server is stopped
 * after each test.
 */
package com.pribevia.haoying.main.net

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calvirix.architecture.base.LibApplication
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import stubs.server.StubServer

/**
 * Two paths of the stand-in, called like the app's APIs: through NetManager with the default
 * config (AINetConfig), so AIRequestHandler sees every answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class AIRequestHandlerTest {

    interface StandApi {
        @POST("sms/sendcode")
        suspend fun sendCode(@Body body: RequestBody): BaseBean<Any>

        @GET("user/userInfo")
        suspend fun userInfo(): BaseBean<UserInfo>
    }

    private val server = StubServer.start()
    private val api = NetManager[StandApi::class.java, Any::class.java]

    @After
    fun stop() = server.stop()

    /**
     * Returns the first error the call reports. The loop idles the main looper every 10 ms so
     * posted callbacks can run, for at most 10 s. If no error comes in that time, error!! throws
     * and the test fails.
     */
    private fun errorOf(call: suspend StandApi.() -> Unit): Throwable {
        var error: Throwable? = null
        doLeakRequest(onError = { error = it }) { api.call() }
        val end = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return error!!
    }

    @Test
    fun aCodeOtherThan10000BecomesHttpException() {
        // no phone number: the stand-in answers 10001
        val error = errorOf { sendCode(JsonBody()) } as HttpException
        assertEquals("10001", error.baseBean.code)
        assertEquals("手机号不能为空", error.message)
    }

    @Test
    fun code10003ClearsTheStoredLogin() {
        // The token and login info are set before the call so the assertions can show they were
        // cleared. The token is one the server never gave out, which the test expects to produce
        // code 10003.
        CommonKVOwner.userLoginToken = "a-token-the-stand-in-never-gave"
        CommonKVOwner.updateUserLoginInfo(LoginInfoRESP(userId = "1", token = "t"))
        UserKVOwner.userInfo = UserInfo(id = "1", nickname = "someone")
        errorOf { userInfo() }
        assertNull(CommonKVOwner.userLoginInfo)
        assertNull(UserKVOwner.userInfo)
    }

    @Test
    fun aServerOutOfReachToastsTheDisconnect() {
        // With the server stopped, the request cannot connect, so errorOf returns a connection
        // failure rather than an HttpException.
        server.stop()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        errorOf { sendCode(JsonBody()) }
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast())
    }
}
