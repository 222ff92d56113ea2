/*
 * Fragment base that derives its layout the same way as BaseActivity, using the application
 * package name, and forwards loading-dialog requests to its host activity.
 */
package com.calvirix.common.ui

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.calvirix.architecture.base.LibFragment
import com.calvirix.common.tools.ResourceUtils

abstract class BaseFragment<B : ViewDataBinding> : LibFragment<B>() {
    override fun getLayoutId(): Int {
            return ResourceUtils.guessLayout(resources, Utils.getApp().packageName, javaClass)
        }

    override fun initData() {}

    override fun setLoadingDialog(show: Boolean, msg: String) {
        val activityF = activity
        // A request is ignored when the host is not a BaseActivity or the fragment is detached.
        if (activityF is BaseActivity<*>) {
            activityF.setLoadingDialog(show, msg)
        }
    }
}
