/*
 * Holds the page URL that the binding observes and hands to the WebView.
 */
package com.pribevia.haoying.webview.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseViewModel

class WebPageViewModel : BaseViewModel() {
    val webPageUrl = MutableLiveData<String>()
}
