package com.pribevia.haoying.common.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.pribevia.haoying.common.R
import com.pribevia.haoying.common.databinding.CommonDialogAlertTextBinding
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick

/**
 * A message with a cancel and a confirm button; both close the dialog.
 */
class CommonAlertDialog : BaseDialogFragment<CommonDialogAlertTextBinding>() {
    private var msg = ""
    private var cancelText = ""
    private var confirmText = ""
    private var confirmClick: () -> Unit = {}

    override fun getLayoutId() = R.layout.common_dialog_alert_text

    override fun resize(size: IntArray) {
        size[0] = 280.dp
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        binding.tvMsg.text = msg
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvCancel.onClick { dismissAllowingStateLoss() }
        binding.tvConfirm.onClick {
            confirmClick()
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun setCancelBtn(text: String) {
        cancelText = text
    }

    fun setConfirm(text: String, click: () -> Unit) {
        confirmText = text
        confirmClick = click
    }

    companion object {
        fun show(fm: FragmentManager, block: CommonAlertDialog.() -> Unit) {
            CommonAlertDialog().apply(block).show(fm, CommonAlertDialog::class.java.simpleName)
        }
    }
}
