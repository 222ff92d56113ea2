/*
 * Shows a fixed-width alert with a message and two text buttons, each of which runs its action and
 * then closes the dialog. The message, button texts and actions live only in fields set before
 * show, through the setters, the Builder, or the companion show with a configuration block.
 * initView copies those fields into the binding and wires the clicks.
 */
package com.pribevia.haoying.common.ui

import android.os.Bundle
import android.view.View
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
    /**
     * Empty by default, so a button that is never set shows no text.
     */
    private var msg = ""
    private var cancelText = ""
    private var confirmText = ""
    private var cancelClick: () -> Unit = {}
    private var confirmClick: () -> Unit = {}

    override fun getLayoutId() = R.layout.common_dialog_alert_text

    override fun resize(size: IntArray) {
        // 280 dp wide, with the height fitted to the content.
        size[0] = 280.dp
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its message and actions: close instead of confirming nothing.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        binding.tvMsg.text = msg
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvCancel.onClick {
            // The action runs before dismissAllowingStateLoss, which closes the dialog even when
            // state has already been saved.
            cancelClick()
            dismissAllowingStateLoss()
        }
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

    /**
     * The click defaults to doing nothing, so such a cancel button only closes the dialog.
     */
    fun setCancelBtn(text: String, click: () -> Unit = {}) {
        cancelText = text
        cancelClick = click
    }

    fun setConfirm(text: String, click: () -> Unit) {
        confirmText = text
        confirmClick = click
    }

    /**
     * Chained form of [show]: canClose lets back and outside taps close the dialog.
     */
    class Builder(private val fm: FragmentManager) {
        /**
         * One dialog per Builder. Each setter changes it directly, and show displays that same
         * instance.
         */
        private val dialog = CommonAlertDialog()

        fun setMsg(msg: String) = apply { dialog.setMsg(msg) }

        /**
         * Setting this false keeps the dialog up on back press and outside taps, so only the
         * buttons close it.
         */
        fun setCanClose(canClose: Boolean) = apply { dialog.isCancelable = canClose }

        fun setCancelBtn(text: String, click: () -> Unit) = apply { dialog.setCancelBtn(text, click) }

        fun setConfirm(text: String, click: () -> Unit) = apply { dialog.setConfirm(text, click) }

        /**
         * The class's simple name is used as the fragment tag.
         */
        fun show() = dialog.show(fm, CommonAlertDialog::class.java.simpleName)
    }

    companion object {
        fun show(fm: FragmentManager, block: CommonAlertDialog.() -> Unit) {
            // The block runs on a fresh dialog before show, so its setters take effect before
            // initView reads the fields.
            CommonAlertDialog().apply(block).show(fm, CommonAlertDialog::class.java.simpleName)
        }
    }
}
