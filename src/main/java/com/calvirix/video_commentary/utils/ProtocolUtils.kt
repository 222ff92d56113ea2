/*
 * Turns a TextView into a consent line whose trailing bracketed agreement title is a tappable,
 * recoloured link opening a web page through WebProvider. Three spans cover the same character
 * range of a SpannableStringBuilder. LinkMovementMethod is required for the ClickableSpan to
 * receive taps at all.
 */
package com.calvirix.video_commentary.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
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
        // Delegated property: the provider is read through ModuleProviderLazy when onClick
        // accesses it, not when the text is built.
        val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)
        val ssBuilder = SpannableStringBuilder()
        ssBuilder.append("使用好映创作服务表示您已同意")
            .append("《创作服务协议》")
        // The offsets are recomputed from the same literals appended above, so the spans cover
        // exactly the bracketed title; changing either literal means changing both places.
        val start = "使用好映创作服务表示您已同意".length
        val end = "使用好映创作服务表示您已同意《创作服务协议》".length
        ssBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage("https://www.service.example/ai_service_protocol.html", "创作服务协议")
                }
            },
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssBuilder.setSpan(
            NoUnderlineSpan(),
            start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssBuilder.setSpan(
            ForegroundColorSpan(
                //文字颜色
                Color.parseColor("#9243FD")),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ssBuilder
        // A highlight colour of 0 is fully transparent, so tapping the link shows no selection
        // background.
        tv.highlightColor = 0
    }
}
