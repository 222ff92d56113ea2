/*
 * Routes every navigation in the WebView through urlVerify instead of letting the WebView load it
 * directly. URLs with the weixin pay prefix go to another app through ACTION_VIEW. Links starting
 * with http are loaded again in the same view with a referer header, and every other scheme is
 * dropped.
 */
package com.pribevia.haoying.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.HashMap

class IWebViewClient(webView: IWebView, context: Context, refererUrl: String?) :
    WebViewClient() {
    private val mContext: Context
    private val refererUrl: String?
    private fun urlVerify(view: WebView?, url: String?) {
        if (url == null) return
        // The header map is rebuilt on each call, so with a null refererUrl it stays empty and
        // loadUrl sends no extra header.
        val mapHeader = HashMap<String, String>()
        if (refererUrl != null)
            mapHeader.put("referer", refererUrl)
        if (url.startsWith("weixin://wap/pay?")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // If no installed app handles the URL, the exception is swallowed and the current page
            // stays.
            try {
                mContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        } else if (url.startsWith("http")) {
            view?.loadUrl(url, mapHeader)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        urlVerify(view, url)
        // Returning true cancels the WebView's own load, since urlVerify has already started any
        // load it allows.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        urlVerify(view, request.url.toString())
        return true
    }

    init {
        mContext = context
        this.refererUrl = refererUrl
    }
}
