/*
 * Runs the login screen: it sets up a one-tap phone-number authorization page, an agreement line
 * with two tappable links, and the WeChat, QQ, email and close buttons. initView works in a fixed
 * order: it binds LoginViewModel, creates the auth helper with a token listener, hands that helper
 * to BaseUIConfig, and then opens the auth page and requests a token. A token reported to the
 * listener goes to getResultWithToken, which calls the view model and closes the page in its
 * callback. initData wires the buttons, and a WeChat or QQ tap passes through
 * showPrivacyDialogIfNeed and, unless checkAgreement is true, through the agreement dialog.
 */
package com.calvirix.account.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.calvirix.account.R
import com.calvirix.account.databinding.AccountActivityLoginBinding
import com.calvirix.account.login.BaseUIConfig
import com.calvirix.account.ui.dialog.LoginAgreementDialog
import com.calvirix.account.vm.LoginViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.common.provider.main.MainProvider
import com.calvirix.common.provider.webview.WebProvider
import com.calvirix.common.ui.BaseActivity
import com.calvirix.common.ui.CommonAlertDialog
import com.calvirix.stats.Stats
import com.calvirix.stats.stats_inter.AccountStats
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class LoginActivity : BaseActivity<AccountActivityLoginBinding>() {

    /**
     * Assigned in initPhoneAuth and assigned again in initAuthPage; every use goes through a safe
     * call, so any call made before setup does nothing.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Built in initView from authHelper and null until then; while it is null, the configAuthPage
     * call in initAuthPage is skipped.
     */
    private var uiConfig: BaseUIConfig? = null
    private var tokenListener: TokenResultListener? = null
    private val mainProviderLazy: Lazy<MainProvider> = ModuleProviderLazy(MainProvider::class.java)
    private val webProviderLazy: Lazy<WebProvider> = ModuleProviderLazy(WebProvider::class.java)
    /**
     * These Lazy fields sit above the delegated properties further down because a by-delegate
     * reads its Lazy when that property is initialized, in declaration order; placed below them,
     * the field would still be null at that point.
     */
    private val viewModelLazy: Lazy<LoginViewModel> = viewModels()

    companion object

    override fun getLayoutId(): Int = R.layout.account_activity_login

    /**
     * 获取登录token
     *
     * @param timeout
     */
    fun getLoginToken(timeout: Int) {
        // The helper reports the outcome to tokenListener; a null helper makes this a no-op.
        authHelper?.getLoginToken(this, timeout)
    }

    /**
     * 调用验证登录接口
     *
     * @param token
     */
    fun getResultWithToken(token: String) {
        // The lambda runs as oneClickLogin's callback: it hides the auth page's loading state,
        // quits that page, and then finishes this activity.
        viewModel.oneClickLogin(token) {
            authHelper?.hideLoginLoading()
            authHelper?.quitLoginPage()
            finish()
        }
    }

    /**
     * 初始化号码认证SDK
     *
     * @param secretInfo
     */
    private fun initPhoneAuth(secretInfo: String) {
        // Each callback parses its JSON with TokenRet.fromJson and acts only on specific codes; a
        // parse exception is printed and otherwise ignored.
        tokenListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                LogUtils.d("LoginActivity", "获取token成功")

                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("600001" == tokenRet.code) {
                        LogUtils.d("LoginActivity", "唤起授权页成功：$s")
                    }
                    // Code 600000 carries the token, which goes to getResultWithToken; the
                    // listener is then detached so later results no longer reach it. Code 600001
                    // is only logged.
                    if ("600000" == tokenRet.code) {
                        LogUtils.i("LoginActivity", "获取token成功")
                        getResultWithToken(tokenRet.token)
                        authHelper?.setAuthListener(null)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                // Loading is hidden before parsing, and quitLoginPage and the listener removal
                // come after the try, so they run even when the JSON fails to parse; only code
                // 700000 also finishes the activity.
                LogUtils.e("LoginActivity", "获取token失败：$s")
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)

                    if ("700000" == tokenRet?.code) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                authHelper?.quitLoginPage()
                authHelper?.setAuthListener(null)
            }
        }

        // The helper is created with this activity as the context; initAuthPage fetches it again
        // with applicationContext and the same listener.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)

        // Reporter logging follows the build flag: it is on in debug builds and off otherwise.
        if (AppUtils.isAppDebug()) {
            //调试包打开日志
            authHelper?.reporter?.setLoggerEnable(true)
        } else {
            authHelper?.reporter?.setLoggerEnable(false)
        }
        //设置鉴权密钥
        authHelper?.setAuthSDKInfo(secretInfo)
    }

    /**
     * 授权页初始化
     */

    private fun initAuthPage() {
        // Relies on initPhoneAuth having run first, so that tokenListener and the SDK secret are
        // already set.
        authHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener)
        authHelper?.let {
            //检查认证环境
            it.checkEnvAvailable()
            //控件设置
            uiConfig?.configAuthPage()
            //由业务方控制授权页的关闭
            it.userControlAuthPageCancel()
            //开关设置
            // all page landscape full screen
            it.keepAuthPageLandscapeFullSreen(true)
            it.keepAllPageHideNavigationBar()
            //是否可以扩大checkbox的勾选区域。true：表示如果点击了checkbox或checkbox
            //文字，都会改变checkbox的状态；false：只有点击checkbox才会改变勾选状态。
            it.expandAuthPageCheckedScope(true)
            //设置超时时间并获取登录token
            getLoginToken(5000)
        }
    }

    /**
     * Keeps the paint's linkColor as the text color but turns underlining off; it is applied over
     * both link ranges after their ClickableSpans.
     */
    class NoUnderlineSpan : UnderlineSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    val viewModel: LoginViewModel by viewModelLazy
    private val webProvider by webProviderLazy
    private val mainProvider by mainProviderLazy

    override fun initData() {
        binding.tvAttention.run {
            // 使Span文本中的链接可点击
            val spannableString = SpannableStringBuilder()
            // Offsets for the spans below: the opening phrase uses indices 0–6, the first
            // bracketed title 7–12, 及 is index 13, and the second title 14–19. So the ranges 7..13
            // and 14..20 each cover one title with its brackets, and changing any of these strings
            // means recounting them.
            spannableString.append("我已阅读并同意")
            spannableString.append("《用户协议》")
            spannableString.append("及")
            spannableString.append("《隐私协议》")

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage("https://www.app.example/user_agreement.html", "用户协议")
                }
            }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 移除下划线（仅对链接区域）
            spannableString.setSpan(
                NoUnderlineSpan(),
                7,
                13,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 自定义链接文字颜色
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#9243FD")),
                7,
                13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage("https://www.app.example/privicy.html", "隐私政策")
                }
            }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(
                NoUnderlineSpan(),
                14,
                20,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#9243FD")),
                14,
                20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 开启超链接点击功能
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString)
            // 移除点击时的背景色高亮
            setHighlightColor(resources.getColor(android.R.color.transparent, null))
        }
        // The action is handed to showPrivacyDialogIfNeed as a callback. Inside it, a
        // checkAgreement value of true logs in directly, while false or null opens the agreement
        // dialog tagged with the login type.
        binding.rlLoginWechat.onClick {
            mainProvider.showPrivacyDialogIfNeed({
                if (viewModel.checkAgreement.value == true) {
                    loginWithWechat()
                } else {
                    showAgreementDialog("wechat")
                }
            })
        }
        // Same flow as WeChat, except that the direct path shows the QQ permission dialog instead
        // of logging in at once.
        binding.rlLoginQq.onClick {
            mainProvider.showPrivacyDialogIfNeed({
                if (viewModel.checkAgreement.value == true) {
                    showQqLoginDialog()
                } else {
                    showAgreementDialog("qq")
                }
            })
        }

        binding.tvEmail.run {
            onClick {
                mainProvider.showPrivacyDialogIfNeed({
                viewModel.emailLogin()
                })
            }
            // The view is set to GONE right after its click handler is attached, so that handler
            // only fires if the visibility is changed elsewhere.
            visibility = View.GONE
        }

        binding.tvPhone.onClick {
            mainProvider.showPrivacyDialogIfNeed({

            })
        }
        binding.ivClose.onClick {
            finish()
        }
    }

    /**
     * Records the click in stats before starting WeChat login in the view model; the agreement
     * dialog's agree button also reaches this method.
     */
    internal fun loginWithWechat() {
        //上报登录统计
        Stats.create(AccountStats::class.java).loginClick("微信")
        viewModel.wechatLogin()
    }

    internal fun showQqLoginDialog() {
        // The stats report and qqLogin run only from the 同意 confirm button.
        CommonAlertDialog.show(supportFragmentManager) {
            setMsg("需要您的设备读写应用列表权限，以打开其他应用")
            setCancelBtn("拒绝")
            setConfirm("同意") {
                //上报登录统计
                Stats.create(AccountStats::class.java).loginClick("QQ")
                viewModel.qqLogin()
            }
        }
    }

    /**
     * loginType must be "qq" or "wechat"; with any other value, the agree button does nothing.
     */
    internal fun showAgreementDialog(loginType: String) {
        val loginAgreementDialog = LoginAgreementDialog().apply {
            setOnclick(object : LoginAgreementDialog.Onclick {
                override fun agreeClick() {
                    when (loginType) {
                        "qq" -> {
                            showQqLoginDialog()
                        }

                        "wechat" -> {
                            loginWithWechat()
                        }
                    }
                }

                override fun disAgreeClick() {
                    // Declining clears the activity's loading dialog and starts no login.
                    this@LoginActivity.setLoadingDialog(false)
                }
            })
        }

        // The simple class name is the fragment tag, so the lookup and the add use the same key;
        // if a LoginAgreementDialog is already attached, no second one is added.
        val fragment =
            supportFragmentManager.findFragmentByTag(loginAgreementDialog.javaClass.simpleName)
        // 已在显示时不重复添加
        if (fragment !is LoginAgreementDialog) {
            // The dialog slides in from the bottom. commitAllowingStateLoss lets the transaction
            // go through even after the activity's state has been saved, where a plain commit
            // would throw.
            supportFragmentManager.beginTransaction().setCustomAnimations(
                com.calvirix.common.R.anim.common_anim_translate_bottom_in,
                com.calvirix.common.R.anim.common_anim_translate_bottom_out
            )
                .add(loginAgreementDialog, loginAgreementDialog.javaClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun initView() {
        binding.vm = viewModel
        BarUtils.setStatusBarColor(this, Color.WHITE)
        attachBaseVMEvent(viewModel)
        // initPhoneAuth must run before BaseUIConfig.init, which receives authHelper, and
        // initAuthPage uses the resulting uiConfig. Reordering these would hand null to the config
        // or skip configAuthPage.
        initPhoneAuth(viewModel.ALI_LOGIN_AUTH_SECRET)
        uiConfig = BaseUIConfig.init(this, authHelper)
        initAuthPage()
    }
}
