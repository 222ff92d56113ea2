package com.pribevia.haoying.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The page's WebView; the layout binds the page address to [setUrl].
 */
class IWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun setUrl(url: String?) {
        if (!url.isNullOrEmpty() && url != getUrl()) {
            loadUrl(url)
        }
    }
}
