/*
 * Shows a tip dialog whose title, description, limit text and confirm label come from constructor
 * arguments, and hides each text line whose string is empty. Confirming runs confirmCallback and
 * then dismisses. Every dismissal, whatever closes the dialog, ends in onDismiss running
 * dismissCallback, so a confirm fires both callbacks in that order.
 */
package com.pribevia.haoying.main.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgSsAiTipBinding
import com.blankj.utilcode.util.ScreenUtils
import com.calvirix.architecture.extens.onClick

/**
 * Every parameter has a default, so the class also has the no-argument constructor the system uses
 * when re-creating it, and such a copy carries only the defaults.
 */
class AiTipDlg(
    val title: String = "",
    val content: String = "",
    val limitStr: String = "",
    val confirmLabel:String = "确认",
    val confirmCallback: () -> Unit = {},
    val dismissCallback: () -> Unit = {}
) : BaseDialogFragment<MainDlgSsAiTipBinding>() {

    override fun getLayoutId() = R.layout.main_dlg_ss_ai_tip

    // Width is 80% of the app screen width, so 1080 px gives 864; height wraps the content.
    override fun resize(size: IntArray) {
        size[0] = (ScreenUtils.getAppScreenWidth() * 0.8f).toInt()
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its texts and callbacks: close instead of showing none.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {

        binding.apply {
            tvTitle.text = title
            tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            tvDesc.text = content
            tvDesc.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
            tvLimit.text = limitStr

            tvLimit.visibility = if (limitStr.isNotEmpty()) View.VISIBLE else View.GONE
            tvConfirm.onClick {
                confirmCallback()
                dismiss()
            }

            tvConfirm.text = confirmLabel

            ivClose.onClick {
                dismiss()
            }
        }


    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    override fun initView() {
    }

}
