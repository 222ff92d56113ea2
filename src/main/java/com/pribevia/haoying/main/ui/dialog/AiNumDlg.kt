/*
 * Shows a message dialog with an optional title and body and one confirm button, all set through
 * constructor arguments. initData fills the views and wires the buttons. Confirm runs
 * confirmCallback and then closes, while the close icon only closes.
 */
package com.pribevia.haoying.main.ui.dialog

import android.os.Bundle
import android.view.View
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgSsVipMsgBinding
import com.blankj.utilcode.util.ScreenUtils
import com.calvirix.architecture.extens.onClick

class AiNumDlg(
    val title: String = "",
    val content: String = "",
    val confirmLabel: String = "确认",
    val confirmCallback: () -> Unit = {}) : BaseDialogFragment<MainDlgSsVipMsgBinding>() {

    override fun getLayoutId() = R.layout.main_dlg_ss_vip_msg

    override fun resize(size: IntArray) {
        // On a 720 px wide screen the dialog is 576 px wide; height -2 equals Android's
        // WRAP_CONTENT value.
        size[0] = (ScreenUtils.getAppScreenWidth() * 0.8f).toInt()
        size[1] = -2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its texts and callbacks: close instead of showing none.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        with(binding) {
            tvTitle.text = title
            // An empty title or body hides its view instead of leaving a blank gap.
            tvTitle.visibility = if (title.length > 0) View.VISIBLE else View.GONE
            tvDesc.text = content
            tvDesc.visibility = if (content.length > 0) View.VISIBLE else View.GONE
            tvConfirm.onClick() {
                confirmCallback()
                dismiss()
            }
            tvConfirm.text = confirmLabel
            ivClose.onClick { dismiss() }
        }
    }

    override fun initView() {
    }
}
