/*
 * Shows a confirm or decline dialog and reports the choice two ways: to an optional ClickListener,
 * and by resuming the continuation that showAndWaitResult suspends on with true or false. If the
 * dialog is destroyed before a click, that wait fails instead.
 */
package com.pribevia.haoying.account.ui.dialog

import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountDialogBindPhoneBinding
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.calvirix.architecture.extens.onClick
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 绑定手机号弹窗
 */
class BindPhoneDialog : BaseDialogFragment<AccountDialogBindPhoneBinding>() {
    override fun getLayoutId(): Int = R.layout.account_dialog_bind_phone

    override fun initView() {
        // Re-created by the system without its waiting caller: close instead of dropping the answer.
        if (continuation == null) return dismissAllowingStateLoss()
    }

    override fun initData() {
        with(binding) {
            tvOk.onClick {
                // The listener is called before the continuation is resumed, and both come before
                // dismiss.
                clickListener?.accept()
                continuation?.resume(true)
                dismiss()
            }
            tvEnd.onClick {
                clickListener?.cancel()
                continuation?.resume(false)
                dismiss()
            }
        }
    }

    private var clickListener: ClickListener? = null
    fun setOnClickListener(click: ClickListener) {
        clickListener = click
    }

    interface ClickListener {
        fun accept()
        fun cancel()
    }

    /**
     * showAndWaitResult sets this before the asynchronous commit builds the views, so initView
     * finds it non-null only on that path.
     */
    internal var continuation: Continuation<Boolean>? = null
    override fun onDestroy() {
        super.onDestroy()
        // Fails a still-pending wait; a second resume after a click is swallowed here
        runCatching { continuation?.resumeWithException(IllegalStateException()) }
    }
}
