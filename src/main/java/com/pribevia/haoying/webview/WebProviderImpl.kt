/*
 * Opens WebPageActivity from the activity on top of ActivityStack, passing url and title as
 * extras.
 */
package com.pribevia.haoying.webview

import androidx.core.os.bundleOf
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.webview.ui.WebPageActivity
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.tools.ActivityStack

class WebProviderImpl : WebProvider {

    override fun toWebPage(url: String, title: String) {
        // With no top activity, nothing is launched.
        ActivityStack.topActivity?.toActivity(WebPageActivity::class.java, bundleOf("url" to url, "title" to title))
    }
}
