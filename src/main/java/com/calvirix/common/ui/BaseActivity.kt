/*
 * Base activity for binding-based pages: it chooses its layout from the binding type and shows a
 * lazily created loading dialog when asked.
 */
package com.calvirix.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.calvirix.architecture.base.LibActivity
import com.calvirix.common.tools.ResourceUtils
import com.pribevia.haoying.common.ui.LoadingDialogHolder

abstract class BaseActivity<B : ViewDataBinding> : LibActivity<B>() {

    private val loadDialog by lazy { LoadingDialogHolder(this@BaseActivity, this@BaseActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate runs the base class's setup.
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
    }

    override fun setLoadingDialog(show: Boolean, msg: String) {
        if (show) {
            // An empty message calls the overload that takes no text.
            if (msg.isEmpty()) {
                loadDialog.showProgressDialog(false)
            } else {
                loadDialog.showProgressDialog(false, msg)
            }
        } else {
            loadDialog.dismissProgressDialog()
        }
    }

    override fun getLayoutId(): Int {
            // Resolved through the runtime subclass, which must extend BaseActivity directly with
            // its binding type. Null resources gives 0.
            return resources?.let {
                ResourceUtils.guessLayout(it, packageName, javaClass)
            } ?: 0
        }

    override fun initData() {}
}
