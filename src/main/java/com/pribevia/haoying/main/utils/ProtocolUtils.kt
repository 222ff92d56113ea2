/*
 * Builds the consent line for the creation service and puts it on a TextView. The title in
 * book-title brackets gets three spans over the same range: a click span that opens the agreement
 * page, a no-underline span and a purple colour.
 */
package com.pribevia.haoying.main.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.pribevia.haoying.main.ui.activity.NoUnderlineSpan
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.provider.webview.WebProvider

object ProtocolUtils {
    fun initAIService(tv: TextView) {
        // Because the provider is a delegated local, it is read only when onClick runs.
        val providerWeb by ModuleProviderLazy(WebProvider::class.java)
        val style = SpannableStringBuilder()
        //设置文字
        style.append("使用好映创作服务表示您已同意")
        //设置部分文字点击事件
        style.append("《创作服务协议》")

        // The range 14 to 22 is the bracketed title: the first sentence is 14 characters and the
        // title is 8, so 14 + 8 = 22, with an exclusive end.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                providerWeb.toWebPage("https://www.studio.example/ai_service_protocol.html", "创作服务协议")
            }
        }, 14, 22/*设置的区间范围*/, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        style.setSpan(
            NoUnderlineSpan(),
            14,
            22,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //设置部分文字颜色
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#9243FD"))
        style.setSpan(
            foregroundColorSpan,
            14,
            22,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //配置给TextView
        tv.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod must be set, or the ClickableSpan never gets touch events.
        tv.text = style
        // A highlight colour of 0 is transparent, so tapping the link shows no background flash.
        tv.highlightColor = 0
    }
}
