/*
 * Asks for a text and returns it through confirmCallback. Confirming with an empty tvDesc shows a
 * toast and keeps the dialog open. Non-empty text is passed on and the dialog closes, while cancel
 * just closes it.
 */
package com.pribevia.haoying.main.ui.dialog

import android.view.WindowManager
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgAiPicAiWriteBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick

/**
 * The callback has no default, so every caller must supply the handler that receives the text.
 */
class AIPicAIWriteDlg(val confirmCallback: (desc: String) -> Unit): BaseDialogFragment<MainDlgAiPicAiWriteBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_dlg_ai_pic_ai_write
    }

    /**
     * The click handlers are wired here rather than in initView, which is left empty.
     */
    override fun initData() {
        binding.tvSure.onClick {
            val text = binding.tvDesc.text
            if (text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入文案")
                return@onClick
            }
            confirmCallback(text.toString())
            dismiss()
        }
        binding.tvCancel.onClick {
            dismiss()
        }
    }

    override fun resize(size: IntArray) {
        // For example, 1080 px of screen width gives 864 px. No gravity is set here, unlike the
        // other two dialogs.
        size[0] = (ScreenUtils.getAppScreenWidth() * 0.8f).toInt()
        size[1] = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {}
}
