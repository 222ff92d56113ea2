/*
 * Shows an edit dialog whose field is prefilled from account. Submit passes the field's text to
 * call and dismisses, and cancel dismisses without calling. Set account before initView runs so it
 * appears in the field, and call setListener before the user can submit.
 */
package com.pribevia.haoying.main.ui.dialog

import android.text.TextUtils
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogDistributionAccountBinding
import com.calvirix.architecture.extens.onClick
import com.calvirix.common.tools.MyToast
import com.calvirix.common.ui.BaseDialogFragment

class UserDistributionAccountDialog : BaseDialogFragment<MainDialogDistributionAccountBinding>() {

    /**
     * This is lateinit, so submitting before setListener has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var call: (String) -> Unit
    var account: String? = ""
    override fun initView() {
        binding.etCode.setText(account)
        binding.tvPost.onClick {
            val code = binding.etCode.text
            // Empty or null text shows a toast and keeps the dialog open. Text made only of spaces
            // still passes.
            if (TextUtils.isEmpty(code)) {
                MyToast.showToast("请输入待绑定的微信号")
                return@onClick
            }
            call(code.toString())
            dismiss()
        }
        binding.tvCancel.onClick {
            dismiss()
        }


    }


    override fun getLayoutId(): Int {
        return R.layout.main_dialog_distribution_account
    }

    override fun initData() {
    }

    fun setListener(call: (String) -> Unit) {
        this.call = call;
    }
}
