/*
 * Shows a pay-result dialog whose only action, tvPost, closes it; it keeps no state and loads no
 * data.
 */
package com.pribevia.haoying.account.ui.dialog

import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountDialogPayResultBinding
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.calvirix.architecture.extens.onClick

class PayResultDialog : BaseDialogFragment<AccountDialogPayResultBinding>() {
    override fun getLayoutId(): Int = R.layout.account_dialog_pay_result

    override fun initView() {
        binding.tvPost.onClick {
            dismiss()
        }
    }

    override fun initData() {

    }

}
