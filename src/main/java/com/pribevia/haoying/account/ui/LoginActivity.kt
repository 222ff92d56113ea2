/*
 * Login screen offering WeChat, QQ and phone sign-in. initData builds a tappable agreement
 * sentence and wires each button so its action runs only as the agreeClick callback of
 * mainProvider.showPrivacyDialogIfNeed. WeChat and QQ also need cbAlreadyReading checked, and QQ
 * first asks through a permission dialog. The phone path opens UserPhoneActivity, and when that
 * screen returns result code 1 this screen returns 1 to its own caller and closes. Login work
 * itself runs in LoginViewModel, whose base events are attached in initView.
 */
package com.pribevia.haoying.account.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountActivityLoginBinding
import com.pribevia.haoying.account.vm.LoginViewModel
import com.pribevia.haoying.common.provider.main.MainProvider
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.stats.HomeStatsExt
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.CommonAlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivityWaitResult
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats

class LoginActivity : BaseActivity<AccountActivityLoginBinding>() {

    private val mainProvider: MainProvider by ModuleProviderLazy(MainProvider::class.java)
    private val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)

    /**
     * Created through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun getLayoutId() = R.layout.account_activity_login

    override fun initView() {
        attachBaseVMEvent(loginViewModel)
    }

    override fun initData() {
        // Span ranges below are character offsets into the finished text: the 7-character prefix
        // covers 0–6, the first bracketed title covers 7–12 (end 13 is exclusive), "及" is at 13
        // and the second title covers 14–19 (end 20). Changing any appended text requires updating
        // these offsets.
        val sp = SpannableStringBuilder()
        sp.append("我已阅读并同意")
        sp.append("《用户条款》")
        sp.append("及")
        sp.append("《隐私协议》")
        //用户条款span
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webProvider.toWebPage("https://www.vendor.example/user_agreement.html", "用户协议")
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //下划线，文字颜色
        sp.setSpan(
            NoUnderlineSpan(),
            7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#9243FD")),
            7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Same clickable, no-underline and colour treatment as the first title, applied to range
        // 14–20.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webProvider.toWebPage("https://www.vendor.example/privicy.html", "隐私政策")
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //下划线，文字颜色
        sp.setSpan(
            NoUnderlineSpan(),
            14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#9243FD")),
            14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.tvAttention.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAttention.text = sp
        // A transparent highlight prevents the pressed-link background from showing on the tapped
        // title.
        binding.tvAttention.highlightColor = resources.getColor(android.R.color.transparent, null)

        binding.rlLoginWechat.onClick {
            mainProvider.showPrivacyDialogIfNeed(agreeClick = { loginWechatClick() })
        }
        binding.rlLoginQq.onClick {
            mainProvider.showPrivacyDialogIfNeed(agreeClick = { loginQQClick() })
        }
        binding.tvEmail.onClick {
            mainProvider.showPrivacyDialogIfNeed(agreeClick = { loginViewModel.emailLogin() })
        }

        // The email button is hidden, so its click handler above gets no taps while it stays GONE.
        binding.tvEmail.visibility = View.GONE

        binding.tvPhone.onClick {
            mainProvider.showPrivacyDialogIfNeed(agreeClick = {
                val bundle = Bundle()
                bundle.putString("type", "login")

                lifecycleScope.launchWhenCreated {
                    val result =
                        toActivityWaitResult(
                            UserPhoneActivity::class.java,
                            bundle = bundle
                        )
                    // Only result code 1 counts as a completed login. Any other code leaves this
                    // screen open.
                    if (result.resultCode == 1) {
                        setResult(1)
                        finish()
                    }
                }
            })
        }
        binding.ivClose.onClick {
            finish()
        }
    }

    private fun loginWechatClick() {
        // The checkbox is read at click time, after the privacy dialog has been agreed. An
        // unchecked box only shows a toast and sends no stats event.
        if (binding.cbAlreadyReading.isChecked) {
            Stats.create(HomeStatsExt::class.java).loginClick("微信")
            loginViewModel.wechatLogin()
        } else {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
        }
    }

    private fun loginQQClick() {
        // The login starts only after "同意" is tapped in this dialog and the checkbox is checked.
        // "拒绝" just closes the dialog.
        CommonAlertDialog.show(supportFragmentManager) {
            setMsg("需要您的设备读写应用列表权限，以打开其他应用")
            setCancelBtn("拒绝")
            setConfirm("同意") {
                if (this@LoginActivity.binding.cbAlreadyReading.isChecked) {
                    Stats.create(HomeStatsExt::class.java).loginClick("QQ")
                    loginViewModel.qqLogin()
                } else {
                    ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
                }
            }
        }
    }

    /**
     * 去掉下横线的span
     */
    class NoUnderlineSpan : UnderlineSpan() {
        /**
         * The link colour is used for the text and the underline is switched off, so these ranges
         * look like coloured links without an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

}
