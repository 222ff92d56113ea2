/*
 * Shows a consent dialog whose body text has two tappable titles that open agreement pages through
 * the web provider, plus disagree and agree buttons that run actions supplied by the caller. The
 * caller sets those actions with setAgreeClick and setDisagreeClick before the view is built.
 * initView then fills the binding, styles the two link ranges and wires the buttons. Each action
 * closes the dialog after it runs.
 */
package com.pribevia.haoying.main.ui.dialog

import android.app.Dialog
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
import android.view.ViewGroup
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogPrivacyBinding
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy

class PrivacyDialog: BaseDialogFragment<MainDialogPrivacyBinding>() {

    /**
     * Each one wraps the caller's action and then dismisses. It stays null until its setter runs.
     */
    private var agreeClick: (()->Unit)? = null
    private var disagreeClick: (()->Unit)? = null

    /**
     * Used only by the two link click handlers to open the agreement pages.
     */
    private val webProvider by ModuleProviderLazy(WebProvider::class.java)

    override fun getLayoutId() = R.layout.main_dialog_privacy

    override fun initData() {
    }

    override fun resize(size: IntArray) {
        // Slot 0 receives a fixed width in dp; slot 1 receives a height that follows the content.
        size[0] = 283.dp
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Back press and outside taps cannot dismiss this dialog. It closes only through the actions
     * set by setAgreeClick and setDisagreeClick, or at once when re-created without them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setCancelable(false)
        return dialog
    }

    override fun initView() {
        // Re-created by the system without its actions: close instead of trapping the user in it.
        if (agreeClick == null) return dismissAllowingStateLoss()
        // The span offsets below are fixed character indices into this joined text. Changing any
        // appended string before or inside the two titles moves the links off their titles.
        val contentStr = SpannableStringBuilder().apply {
            append("欢迎使用 好映 我们非常重视你的个人信息以及隐私安全，在您同意我们产品和服务钱，请您务必仔细阅读并充分了解 好映")
            append("《用户条款》")
            append("及")
            append("《隐私协议》")
            append("您点击同意即表示您或您的监护人已同意上述条款，如您点击不同意，将可能无法继续使用我们的产品和服务")
            // 56..62 covers 《用户条款》, 63..69 covers 《隐私协议》
            setSpan(object:ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage("https://www.vendor.example/user_agreement.html", "用户协议")
                }
            }, 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each link range gets three spans: the click target; this span, which drops the
            // underline a ClickableSpan would draw and uses the paint's link colour; and a
            // foreground colour span that sets the visible colour.
            setSpan(NoUnderlineSpan(), 56, 62, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#9243FD")), 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object:ClickableSpan(){
                override fun onClick(widget: View) {
                    webProvider.toWebPage("https://www.vendor.example/privicy.html", "隐私政策")
                }
            }, 63, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(NoUnderlineSpan(), 63, 69, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#9243FD")), 63, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans. The
        // transparent highlight hides the tint shown while a link is pressed.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = resources.getColor(android.R.color.transparent, null)
        binding.setContentStr(contentStr)
        binding.setTitleStr(getString(R.string.main_privacyDialog_title))
        binding.setLeftBtnStr(getString(R.string.main_privacyDialog_disagree))
        binding.setRightBtnStr(getString(R.string.main_privacyDialog_agree))
        // The buttons call through the nullable actions, so a tap does nothing if its setter never
        // ran.
        binding.tvLeftBtn.onClick { disagreeClick?.invoke() }
        binding.tvRightBtn.onClick { agreeClick?.invoke() }
    }

    /**
     * Without an agree action the dialog closes as soon as its view is built; without a disagree
     * action that button does nothing.
     */
    fun setAgreeClick(call: ()->Unit) {
        // Calling this again replaces the earlier action; the last one set is the one used.
        agreeClick = {
            call()
            dismissAllowingStateLoss()
        }
    }

    fun setDisagreeClick(call: ()->Unit) {
        disagreeClick = {
            call()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Turns off the underline and paints the text in the link colour. It is applied over ranges
     * that already carry a ClickableSpan.
     */
    class NoUnderlineSpan: UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
}
