/*
 * Base dialog fragment that applies the shared MSDialogStyle to each subclass that does not
 * override getStyle.
 */
package com.pribevia.haoying.common.ui

import androidx.databinding.ViewDataBinding
import com.pribevia.haoying.common.R
import com.calvirix.architecture.base.LibDialogFragment

abstract class BaseDialogFragment<B : ViewDataBinding> : LibDialogFragment<B>() {
    override fun getStyle(): Int {
        return R.style.MSDialogStyle
    }
}
