/*
 * Base activity for data-bound screens that sets a light status bar on creation and shows or hides
 * one lazily built progress dialog for loading requests, when a subclass opts in.
 */
package com.pribevia.haoying.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.calvirix.architecture.base.LibActivity

abstract class BaseActivity<B : ViewDataBinding> : LibActivity<B>() {
    private val loadDialog: LoadingDialogHolder by lazy { LoadingDialogHolder(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
    }

    override fun setLoadingDialog(show: Boolean, msg: String) {
        // Loading requests are dropped unless a subclass overrides enableLoading to return true.
        if (!enableLoading()) return
        if (show) {
            if (msg.isNotEmpty()) {
                loadDialog.showProgressDialog(false, msg)
            } else {
                loadDialog.showProgressDialog(false)
            }
        } else {
            loadDialog.dismissProgressDialog()
        }
    }

    open fun enableLoading(): Boolean {
        return false
    }
}
