/*
 * Collects an email and password, checks them locally, and hands them off over an event bus rather
 * than signing in here. initView wires the close button and builds the agreement line; initData
 * attaches the submit handler. The handler needs the agreement checkbox ticked before any field
 * check, then posts the pair on the "KEY_LOGIN_EMAIL" channel and closes the screen, so whichever
 * subscriber listens on that key does the real login. The agreement line carries two clickable
 * bracketed titles that open web pages through WebProvider.
 */
package com.pribevia.haoying.account.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountActivityEmailLoginBinding
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy

class EmailLoginActivity : BaseActivity<AccountActivityEmailLoginBinding>() {
    /**
     * Resolved lazily through ModuleProviderLazy, so the lookup happens on first use, when a title
     * is tapped.
     */
    private val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)
    override fun getLayoutId(): Int = R.layout.account_activity_email_login

    override fun initView() {
        binding.ivClose.onClick {
            finish()
        }
        initAttation()
    }

    override fun initData() {
        binding.tvLogin.setOnClickListener {
            // Checks run in a fixed order (agreement, empty email, email format, empty password,
            // length), and only the first failure shows a toast before the handler returns.
            if (!binding.cbAlreadyReading.isChecked) {
                ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
                return@setOnClickListener
            }
            val email = binding.etEmail.text.toString()
            val passord = binding.etPassword.text.toString()
            // Emptiness is checked before the regex so blank input gets its own message instead of
            // the format error.
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort("邮箱不能为空，请输入邮箱")
                return@setOnClickListener
            }

            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort("邮箱不正确，请重新输入")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(passord)) {
                ToastUtils.showShort("密码不能为空，请输入密码")
                return@setOnClickListener
            }

            // Length counts UTF-16 chars of the untrimmed text, so spaces count: "12345" (5) is
            // rejected, "123456" passes, and there is no upper bound.
            if (passord.length < 6) {
                ToastUtils.showShort("请输入至少六位数的密码")
                return@setOnClickListener
            }

            // The pair is (email, password) in that order; finish follows at once, so this screen
            // never waits for a login result.
            LiveEventBus.get<Pair<String, String>>("KEY_LOGIN_EMAIL").post(Pair(email, passord))

            finish()
        }

    }

    private fun initAttation() {
        // Span offsets below are derived from the literals' lengths: the prefix is 7 chars, so the
        // first title covers [7, 13); the one-char joiner shifts the second title to [14, 20).
        // Changing any appended text without changing the matching offset expressions misplaces
        // the spans.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("我已阅读并同意")
        spannableStringBuilder.append("《用户条款》")
        spannableStringBuilder.append("及")
        spannableStringBuilder.append("《隐私协议》")
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage(
                        "https://www.app-vendor.example/user_agreement.html",
                        "用户协议"
                    )
                }
            }, "我已阅读并同意".length,
            "我已阅读并同意".length + "《用户条款》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each title gets three spans over the same range (click, the
        // LoginActivity.NoUnderlineSpan, fixed color).
        spannableStringBuilder.setSpan(
            LoginActivity.NoUnderlineSpan(), "我已阅读并同意".length,
            "我已阅读并同意".length + "《用户条款》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#9243FD")),
            "我已阅读并同意".length,
            "我已阅读并同意".length + "《用户条款》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage(
                        "https://www.app-vendor.example/privicy.html",
                        "隐私政策"
                    )
                }
            }, "我已阅读并同意".length + "《用户条款》".length + "及".length,
            "我已阅读并同意".length + "《用户条款》".length + "及".length + "《隐私协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            LoginActivity.NoUnderlineSpan(), "我已阅读并同意".length + "《用户条款》".length + "及".length,
            "我已阅读并同意".length + "《用户条款》".length + "及".length + "《隐私协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#9243FD")),
            "我已阅读并同意".length + "《用户条款》".length + "及".length,
            "我已阅读并同意".length + "《用户条款》".length + "及".length + "《隐私协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the titles
        // are styled but inert.
        binding.tvAttention.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAttention.text = spannableStringBuilder
        // A transparent highlight hides the press background that appears when a link is tapped.
        binding.tvAttention.highlightColor = resources.getColor(android.R.color.transparent, null)
    }

}
