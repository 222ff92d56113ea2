/*
 * Base fragment forwarding loading requests to its host BaseActivity, dropping them when no such
 * host exists.
 */
package com.pribevia.haoying.common.ui

import androidx.databinding.ViewDataBinding
import com.calvirix.architecture.base.LibFragment

abstract class BaseFragment<B : ViewDataBinding> : LibFragment<B>() {
    override fun setLoadingDialog(show: Boolean, msg: String) {
        (activity as? BaseActivity<*>)?.setLoadingDialog(show, msg)
    }
}
