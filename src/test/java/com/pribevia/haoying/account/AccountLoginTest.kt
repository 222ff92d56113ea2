/*
 * Tests logging in by phone with an SMS code, WeChat and QQ through their SDK activities and email
 * with address and password, plus logout and phone binding, under Robolectric against StubServer.
 * setUp starts a fresh server and stores privacy consent before each test, and tearDown stops the
 * server afterwards. Screens are chained by hand: started() pops an intent the app started,
 * start() builds the activity it targets, and activity results are fed back with receiveResult.
 * enterPhoneAndCode takes the SMS code from a six-digit toast, and waitFor pumps the looper for up
 * to 10 s.
 */
package com.pribevia.haoying.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.architecture.provider.ProviderManager
import com.pribevia.haoying.account.login.EmailLoginTool
import com.pribevia.haoying.account.login.QQLoginCallbackActivity
import com.pribevia.haoying.account.ui.EmailLoginActivity
import com.pribevia.haoying.account.ui.LoginActivity
import com.pribevia.haoying.account.ui.UserPhoneActivity
import com.pribevia.haoying.account.ui.dialog.BindPhoneDialog
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.CommonAlertDialog
import com.pribevia.haoying.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import androidx.test.core.content.pm.PackageInfoBuilder
import stubs.server.StubServer

// Waits for AccountProviderImpl (it opens VipActivity, branch pay) and for the app's DataBinderMapperImpl chain to join
// the build; then it moves to src/test/java. (Passed with both stood in locally.)
/** Logging in by phone, WeChat and QQ, a wrong code, logging out and binding a phone, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class, instrumentedPackages = ["com.tencent.mm.opensdk"], shadows = [AccountLoginTest.WeChatInstalled::class])
class AccountLoginTest {

    /** The WeChat app is a host that is not here: its signature counts as checked. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm")
    class WeChatInstalled {
        companion object {
            @JvmStatic @Implementation
            fun validateAppSignature(context: Context, signatures: Array<android.content.pm.Signature>?, check: Boolean) = true

            @JvmStatic @Implementation
            fun validateAppSignatureForPackage(context: Context, pkg: String, check: Boolean) = true
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // Stored consent keeps the login screens from asking for it first.
        CommonKVOwner.isAgreePrivacy = true
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun phoneAndSmsCodeLogIn() {
        val login = startLogin()
        login.binding.tvPhone.performClick()
        // With no extras, start() uses the intent that the tap on tvPhone just started.
        val phonePage = start<UserPhoneActivity>()
        enterPhoneAndCode(phonePage.get(), true)
        waitFor { phonePage.get().isFinishing }
        // The phone screen's outcome is fed to LoginActivity as result code 1 with no data, for
        // the request it started; the login screen finishing is taken as success.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, 1, null)
        waitFor { login.isFinishing }
        assertTrue(CommonKVOwner.isUserLogin())
        assertEquals(PHONE, UserKVOwner.userInfo?.phone)
        // The stored login id must match the id of the stored user info.
        assertEquals(CommonKVOwner.userLoginId, UserKVOwner.userInfo?.id)
        assertNotNull(UserKVOwner.userCount)
    }

    @Test
    fun wrongSmsCodeKeepsTheUserLoggedOut() {
        // Built directly with TYPE_LOGIN in its extras, without going through LoginActivity.
        val page = start<UserPhoneActivity>(Bundle().apply { putString("type", UserPhoneActivity.TYPE_LOGIN) }).get()
        enterPhoneAndCode(page, false)
        // showedToast checks every toast shown so far, not only the latest one.
        waitFor { ShadowToast.showedToast("验证码错误") }
        assertFalse(page.isFinishing)
        assertFalse(CommonKVOwner.isUserLogin())
        assertNull(CommonKVOwner.userLoginInfo)
    }

    @Test
    fun weChatLogInSendsANewUserToBindAPhone() {
        loginWithWeChat()
        assertTrue(CommonKVOwner.isUserLogin())
        assertEquals("微信用户", UserKVOwner.userInfo?.nickname)
        // A new WeChat user is sent on to UserPhoneActivity in bind mode.
        assertEquals(UserPhoneActivity.TYPE_BIND, started(UserPhoneActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun qqLogIn() {
        install("com.tencent.mobileqq")
        val login = startLogin()
        // The reading checkbox must be ticked before the QQ row is tapped; the tap shows a
        // CommonAlertDialog, which is confirmed here.
        login.binding.cbAlreadyReading.isChecked = true
        login.binding.rlLoginQq.performClick()
        idle()
        login.supportFragmentManager.fragments.filterIsInstance<CommonAlertDialog>().single().binding.tvConfirm.performClick()
        // QQLoginCallbackActivity is built from the intent the login started, and AuthActivity
        // from the one the callback started; each start() removes its intent from the queue.
        val callback = start<QQLoginCallbackActivity>().get()
        val auth = start<AuthActivity>().get()
        waitFor { auth.isFinishing }
        shadowOf(callback).receiveResult(shadowOf(callback).nextStartedActivityForResult.intent,
            shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        waitFor { CommonKVOwner.isUserLogin() && login.isFinishing }
        assertEquals("QQ用户", UserKVOwner.userInfo?.nickname)
    }

    @Test
    fun emailLogInKeysTheAccountByAddressAndPassword() {
        // Registers success and failure callbacks with the account provider, opens the email
        // screen and logs in. It returns the user id, or null when the failure callback ran.
        fun emailLogin(email: String, password: String): String? {
            var user: String? = null
            var failed = false
            ProviderManager.get<AccountProvider>().doEmailLogin({ _, info -> user = info.id }, { failed = true })
            val page = start<EmailLoginActivity>(Bundle()).get()
            page.binding.cbAlreadyReading.isChecked = true
            page.binding.etEmail.setText(email)
            page.binding.etPassword.setText(password)
            page.binding.tvLogin.performClick()
            waitFor { user != null || failed }
            return user
        }
        val first = emailLogin("one@mail.example", "secret1")
        assertNotNull(first)
        // The same password with a different address gives a different account.
        assertNotEquals(first, emailLogin("two@mail.example", "secret1"))
        // A known address with a wrong password fails.
        assertNull(emailLogin("one@mail.example", "secret2"))
    }

    @Test
    fun emailLogInAfterClosingTheEmailScreenOnceSignsInOnce() {
        startLogin()
        var signIns = 0
        // Two doLogin calls are made, with the first email screen closed and destroyed in between.
        // The counting lambda must run exactly once after the second screen logs in.
        EmailLoginTool().doLogin(Unit, { signIns++ }, { _, _ -> }, {})
        val closed = start<EmailLoginActivity>(Bundle())
        closed.get().binding.ivClose.performClick()
        // pause, stop and destroy take the closed screen through its full teardown.
        closed.pause().stop().destroy()
        EmailLoginTool().doLogin(Unit, { signIns++ }, { _, _ -> }, {})
        val page = start<EmailLoginActivity>(Bundle()).get()
        page.binding.cbAlreadyReading.isChecked = true
        page.binding.etEmail.setText("one@mail.example")
        page.binding.etPassword.setText("secret1")
        page.binding.tvLogin.performClick()
        idle()
        assertEquals(1, signIns)
    }

    @Test
    fun logoutClearsTheStoredLogin() {
        val page = start<UserPhoneActivity>(Bundle().apply { putString("type", UserPhoneActivity.TYPE_LOGIN) }).get()
        enterPhoneAndCode(page, true)
        waitFor { CommonKVOwner.isUserLogin() && page.isFinishing }
        var done = false
        ProviderManager.get<AccountProvider>().logout { done = true }
        waitFor { done }
        assertNull(CommonKVOwner.userLoginInfo)
        assertNull(CommonKVOwner.userLoginToken)
        // The saToken must be cleared along with the login info and the user token.
        assertNull(CommonKVOwner.saToken)
    }

    @Test
    fun bindingAPhone() {
        loginWithWeChat()
        val page = Robolectric.buildActivity(UserPhoneActivity::class.java, started(UserPhoneActivity::class.java)).setup().get()
        // Pressing back on the bind screen shows BindPhoneDialog; tapping its OK must leave the
        // page open so the phone can still be bound.
        page.onBackPressed()
        idle()
        page.supportFragmentManager.fragments.filterIsInstance<BindPhoneDialog>().single().binding.tvOk.performClick()
        idle()
        assertFalse(page.isFinishing)
        enterPhoneAndCode(page, true)
        waitFor { page.isFinishing }
        assertEquals(PHONE, UserKVOwner.userInfo?.phone)
    }

    private fun loginWithWeChat() {
        install("com.tencent.mm")
        val login = startLogin()
        login.binding.cbAlreadyReading.isChecked = true
        login.binding.rlLoginWechat.performClick()
        idle()
        // The WeChat app answers the authorization as it does: an intent to WXEntryActivity.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c" + System.nanoTime() }
        // send starts an intent to this package carrying the response bundle, and started() below
        // picks it out as the one for WXEntryActivity.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, started(WXEntryActivity::class.java)).setup()
        waitFor { CommonKVOwner.isUserLogin() && login.isFinishing }
    }

    private fun enterPhoneAndCode(page: UserPhoneActivity, rightCode: Boolean) {
        page.binding.etPhone.setText(PHONE)
        page.binding.tvGetCode.performClick()
        // The SMS code is read from a toast made of exactly six digits.
        waitFor { ShadowToast.getTextOfLatestToast()?.matches(Regex("\\d{6}")) == true }
        val code = ShadowToast.getTextOfLatestToast()
        // A wrong code is any other six digits: 111111 when the right code is 000000, and 000000
        // otherwise.
        page.binding.etCode.setText(if (rightCode) code else if (code == "000000") "111111" else "000000")
        page.binding.cbAlreadyReading.isChecked = true
        page.binding.btnOk.performClick()
    }

    private fun install(pkg: String) =
        shadowOf(app.packageManager).installPackage(PackageInfoBuilder.newBuilder().setPackageName(pkg).build())

    private fun startLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private inline fun <reified A : Activity> start(extras: Bundle? = null): ActivityController<A> {
        // Without extras, the intent is taken from those already started; with extras, a new
        // explicit intent is built.
        val intent = if (extras == null) started(A::class.java) else Intent(app, A::class.java).putExtras(extras)
        return Robolectric.buildActivity(A::class.java, intent).setup()
    }

    private fun started(clazz: Class<*>): Intent {
        idle()
        // Started intents are popped until one names the class, and those before it are dropped;
        // first() throws if none matches.
        return generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == clazz.name }
    }

    /**
     * Runs only the tasks due now without moving the looper clock, unlike Stand.waitFor, which
     * advances it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is checked after the condition, so the condition is always tried at least
        // once.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private companion object {
        const val PHONE = "13800138000"
    }
}
