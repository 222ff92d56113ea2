/*
 * Builds the agreement sentence shown on a TextView, turning the bracketed agreement title into a
 * purple, underline-free link. All three spans cover the same range, from the end of the prefix
 * text to the end of the full sentence. The link opens the agreement page through WebProvider,
 * which the delegate resolves only when it is first read, on the first click.
 */
package com.calvirix.high_burning_cutting.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.main.ui.activity.NoUnderlineSpan

object ProtocolUtils {

    fun initAIService(tv: TextView) {

        val webProvider by ModuleProviderLazy(WebProvider::class.java)

        val ss = SpannableStringBuilder()
        ss.append("使用好映创作服务表示您已同意")
        ss.append("《创作服务协议》")
        // The range is 14 to 22: the prefix has 14 characters and the bracketed title adds 8.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webProvider.toWebPage("https://www.vendor.example/ai_service_protocol.html", "创作服务协议")
            }
        }, "使用好映创作服务表示您已同意".length, "使用好映创作服务表示您已同意《创作服务协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(
            NoUnderlineSpan(),
            "使用好映创作服务表示您已同意".length,
            "使用好映创作服务表示您已同意《创作服务协议》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#9243FD")),
            "使用好映创作服务表示您已同意".length,
            "使用好映创作服务表示您已同意《创作服务协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not forward taps to ClickableSpan, and the
        // transparent highlight hides the tint shown while the link is pressed.
        val movementMethod = LinkMovementMethod.getInstance();
        tv.movementMethod = movementMethod;
        tv.text = ss
        tv.highlightColor = Color.TRANSPARENT
    }

}
