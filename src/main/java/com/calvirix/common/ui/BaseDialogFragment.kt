/*
 * Dialog base that derives its layout the same way as BaseActivity and BaseFragment, from the
 * binding type, using the application package name.
 */
package com.calvirix.common.ui

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.calvirix.architecture.base.LibDialogFragment
import com.calvirix.common.tools.ResourceUtils

abstract class BaseDialogFragment<B : ViewDataBinding> : LibDialogFragment<B>() {
    override fun getLayoutId(): Int {
        return ResourceUtils.guessLayout(resources, Utils.getApp().packageName, javaClass)
    }

    override fun initData() {}
}
