/*
 * Runs one screen that either binds a phone number or logs in by phone with an SMS code, picking
 * the mode by comparing the `type` argument with TYPE_BIND. Tapping the get-code view checks the
 * phone, asks LoginViewModel for a code and, once that succeeds, starts a countdown that locks the
 * view. The OK button is enabled only while both fields hold text, and bindPhone then checks the
 * agreement box, the phone format and the code length before calling the bind or login method. The
 * countDownTimer field is shared by the click handler and onDestroy, which cancels it.
 */
package com.pribevia.haoying.account.ui

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.ui.dialog.BindPhoneDialog
import com.pribevia.haoying.account.ui.dialog.showAndWaitResult
import com.pribevia.haoying.account.vm.LoginViewModel
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.stringArg
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.noober.background.view.BLTextView
import com.pribevia.haoying.account.databinding.AccountActivityUserPhoneBinding

/**
 * 用户手机号界面
 *
 */
class UserPhoneActivity : BaseActivity<AccountActivityUserPhoneBinding>() {

    private val mainProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Any value other than TYPE_BIND takes the login path everywhere in this class: the titles,
     * the SMS type, the submit call and the back handling.
     */
    val type by stringArg()
    /**
     * Holds only the latest countdown, so cancelling it in onDestroy stops the one that is still
     * writing to tvGetCode.
     */
    private var countDownTimer: CountDownTimerUtils? = null

    override fun getLayoutId(): Int {
        return R.layout.account_activity_user_phone
    }

    override fun initData() {

    }

    override fun initView() {
        binding.ivBack.onClick {
            onBackPressed()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both watchers run after every edit, so the OK button always reflects whether
                // both fields are non-empty.
                setBtnOKEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setBtnOKEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Runs once before any typing, so the button starts disabled while the fields are empty.
        setBtnOKEnable()
        binding.tvGetCode.onClick {
            // The empty check comes before the format check so an empty field and a malformed
            // number get different toasts.
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@onClick
            }
            val phone: String = binding.etPhone.text.toString()
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("手机号格式错误")
                return@onClick
            }
            val smsType = if (type == TYPE_BIND) {
                "binding"
            } else {
                "login"
            }
            // The countdown starts only inside the success callback, so a failed request leaves
            // the view clickable.
            loginViewModel.getSmsCode(phone, smsType) {
                // Cancelling the old timer first keeps two timers from writing to the same view
                // when a new code is requested.
                countDownTimer?.cancel()
                // Runs 60,000 ms with a tick every 1,000 ms, so the label counts down from about
                // 60 seconds.
                countDownTimer = CountDownTimerUtils(binding.tvGetCode, 1000 * 60, 1000)
                countDownTimer?.start()
            }
        }
        setTitleAndDesc()

        setAgreementStyle()
        binding.btnOk.onClick {
            bindPhone()
        }
    }

    private fun setTitleAndDesc() {
        if (type == TYPE_BIND) {
            binding.tvTitle.text = "绑定手机号"
            binding.tvDesc.text = "根据国家网络安全法要求，请注册绑定："
            binding.btnOk.text = "绑定"
        } else {
            binding.tvTitle.text = "欢迎登录"
            binding.tvDesc.text = "新手机号将直接注册并登录："
            binding.btnOk.text = "登录"
        }
    }

    private fun bindPhone() {
        // With the box unchecked, nothing is validated or sent; the user only sees the agreement
        // toast.
        if (binding.cbAlreadyReading.isChecked) {
            val phone: String = binding.etPhone.text.toString()
            val code: String = binding.etCode.text.toString()
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("手机号格式错误")
                return
            }
            // Only the length is checked, so any code of six or more characters passes to the view
            // model.
            if (code.length < 6) {
                ToastUtils.showShort("请输入至少六位数的验证码")
                return
            }
            if (type == TYPE_BIND) {
                loginViewModel.bindPhone(phone, code) {
                    ToastUtils.showShort("绑定成功")
                    finish()
                }
            } else {
                loginViewModel.phoneLogin(phone, code) {
                    // Only the login path sets result 1; the bind path finishes without setting a
                    // result.
                    setResult(1)
                    finish()
                }
            }
        } else {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
        }
    }

    private fun setAgreementStyle() {
        val ss = SpannableStringBuilder()
        ss.append("我已阅读并同意")
        ss.append("《用户条款》")
        ss.append("及")
        ss.append("《隐私协议》")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mainProvider.toWebPage("https://www.agreements.example/user_agreement.html", "用户协议")
            }
        }
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mainProvider.toWebPage("https://www.agreements.example/privicy.html", "隐私政策")
            }
        }
        // Offsets follow the appended text: the first 7 characters are 0–6, so the first title
        // fills 7–12 (end 13 is exclusive), "及" sits at 13 and the second title fills 14–19. Any
        // change to the wording must move these numbers.
        ss.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            LoginActivity.NoUnderlineSpan(), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#7392FF")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpan1, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            LoginActivity.NoUnderlineSpan(), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#7392FF")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // ClickableSpan only gets taps when LinkMovementMethod is set. The transparent highlight
        // hides the tap highlight on the link text.
        binding.cbAlreadyReading.movementMethod = LinkMovementMethod.getInstance()
        binding.cbAlreadyReading.text = ss
        binding.cbAlreadyReading.highlightColor = resources.getColor(android.R.color.transparent, null)
    }

    private fun setBtnOKEnable() {
        val textViewOkEnabled = binding.etCode.text.isNotEmpty() && binding.etPhone.text.isNotEmpty()
        binding.btnOk.isEnabled = textViewOkEnabled
    }

    override fun onBackPressed() {
        if (type == TYPE_BIND) {
            // Shows the confirm dialog and suspends until it returns, instead of leaving at once.
            lifecycleScope.launchWhenCreated {
                val bindPhoneDialog = BindPhoneDialog()
                val result = bindPhoneDialog.showAndWaitResult(supportFragmentManager)
                // The Boolean may be null, so only an explicit false closes the screen; true or
                // null keeps it open.
                if (result == false) {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the countdown so no further ticks change the view after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Shows the remaining seconds on the given view while the timer runs and turns the view back
     * into a resend button when it ends.
     */
    class CountDownTimerUtils(
        private val mTextView: BLTextView,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(l: Long) {
            mTextView.isEnabled = false
            // For example, l = 45300 gives 45 and the label "45秒".
            mTextView.text = (l / 1000).toString() + "秒"
            // Rebuilds the plain label as a SpannableString so it can be coloured; characters 0–1
            // turn red, which for "45秒" are the two digits.
            val builder = SpannableString(mTextView.text.toString())
            builder.setSpan(
                ForegroundColorSpan(Color.RED), 0, 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mTextView.text = builder
        }

        /**
         * Enabling the view here lets the user request a new code; the label it shows is set just
         * before.
         */
        override fun onFinish() {
            mTextView.text = "重新发送"
            mTextView.isEnabled = true
        }
    }

    companion object {
        const val TYPE_LOGIN = "login"
        const val TYPE_BIND = "bind"
    }
}
