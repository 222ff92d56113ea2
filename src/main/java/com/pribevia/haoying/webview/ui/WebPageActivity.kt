/*
 * Shows a web page in a WebView, taking the URL and an optional title from the launching intent.
 * The view model holds the URL, and IWebViewClient also uses it as the referer. File uploads go
 * through the inner chrome client, which keeps the page's callback in mUploadMessage, asks for
 * storage permissions and starts a chooser with FILECHOOSER_RESULTCODE. onActivityResult then
 * answers and clears that callback. The back key steps back through the WebView history before the
 * activity leaves.
 */
package com.pribevia.haoying.webview.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.webview.IWebViewClient
import com.pribevia.haoying.webview.databinding.ActivityWebviewBinding
import com.pribevia.haoying.webview.vm.WebPageViewModel
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.tbruyelle.rxpermissions2.RxPermissions

class WebPageActivity : BaseActivity<ActivityWebviewBinding>() {
    private val webPageViewModel by viewModels<WebPageViewModel>()

    private var mUploadMessage: ValueCallback<Array<Uri>>? = null // 该变量用于上传文件
    private val FILECHOOSER_RESULTCODE = 10000 // 选择文件

    override fun getLayoutId() = com.pribevia.haoying.webview.R.layout.activity_webview

    override fun initData() {
        val intent = intent
        // A missing url extra leaves the value null.
        webPageViewModel.webPageUrl.value = intent.getStringExtra("url")
    }

    @SuppressLint("CheckResult", "JavascriptInterface", "AddJavascriptInterface")
    override fun initView() {
        attachBaseVMEvent(webPageViewModel)
        binding.model = webPageViewModel
        val webview = binding.webview
        // The page URL that exists at this point is sent as the referer header on every later
        // navigation.
        webview.webViewClient = IWebViewClient(
            webview,
            webview.context,
            webPageViewModel.webPageUrl.value,
        )
        webview.webChromeClient = mWebChromeClient
        val title = intent.getStringExtra("title")
        // Without a title extra, the title bar info and the left button's finish handler are not
        // set.
        if (null != title) {
            binding.titlebar.info = TitleBarInfo(title)
            binding.titlebar.headerButtonLeft.onClick {
                finish()
            }
        }
    }


    /**
     * 监听返回键动作
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only while the WebView has history. Otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private val mWebChromeClient = object : WebChromeClient() {
        // 扩展浏览器上传文件
        @SuppressLint("CheckResult")
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // The WebView expects one answer per request, so an earlier pending callback is
            // answered with null first.
            if (mUploadMessage != null) {
                mUploadMessage?.onReceiveValue(null)
            }
            mUploadMessage = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            if (null != fileChooserParams.acceptTypes && fileChooserParams.acceptTypes.isNotEmpty() && "" != fileChooserParams.acceptTypes[0]
            ) {
                i.type = fileChooserParams.acceptTypes[0]
            } else {
                i.type = "*/*"
            }
            // The chooser opens only after both storage permissions are granted. If they are
            // refused, a toast is shown and the activity closes.
            RxPermissions(this@WebPageActivity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) { //申请成功
                    startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE
                    )
                } else { //申请失败
                    ToastUtils.showShort("未获得存储权限")
                    finish()
                }
            }

            // Returning true tells the WebView that onActivityResult will answer the callback.
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // The page's title becomes the activity title.
            setTitle(title)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Other request codes are left to the superclass handling above.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return
            // A missing intent, a result other than RESULT_OK, or a missing data URI all become
            // null.
            var result: Uri? =
                if (intent == null || resultCode != RESULT_OK) null else intent.data
            // Null is still delivered so that the page's file input is released, and clearing the
            // field keeps a later request from answering it twice.
            if (result == null) {
                if (null != mUploadMessage) {
                    mUploadMessage!!.onReceiveValue(null)
                    mUploadMessage = null
                }
                return
            }
            if (null != mUploadMessage) {
                // The single picked URI is wrapped in a one-element array, as the callback type
                // requires.
                mUploadMessage!!.onReceiveValue((arrayOf(result)))
                mUploadMessage = null
            }
        }
    }

    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null


}
