/*
 * Opens the system content picker when a page asks for a file, and hands the picked URI back to
 * the WebView. onShowFileChooser keeps the page's callback in mFilePathCallback, registers a
 * one-off launcher on the activity's result registry, and starts an ACTION_GET_CONTENT intent for
 * any openable type. The launcher's result lambda answers the stored callback, clears it and
 * unregisters itself.
 */
package com.pribevia.haoying.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

class IWebChromeClient(private val activity: FragmentActivity) : WebChromeClient() {
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The WebView expects one answer per request, so any callback still pending is answered
        // with null before it is replaced.
        if (mFilePathCallback != null) {
            mFilePathCallback?.onReceiveValue(null)
        }
        mFilePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // lateinit lets the result lambda refer to its own launcher so that it can unregister once
        // it has answered.
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register("IWebChromeClient_file_chooser", ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            var uriResult: Uri? = null
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                uriResult = intent?.data
            }
            // A cancelled pick, or a result without a data URI, is sent as null so the page's file
            // input is released.
            if (uriResult != null) {
                mFilePathCallback?.onReceiveValue(arrayOf(uriResult))
            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
            mFilePathCallback = null
            launcher.unregister()
        }
        launcher.launch(intent)
        // Returning true tells the WebView that this client will answer the callback.
        return true
    }
}
