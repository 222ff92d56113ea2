/*
 * Shows a static dialog from the pay_rule layout whose two close buttons both just dismiss it;
 * their handlers are set in initData, and initView does nothing.
 */
package com.pribevia.haoying.pay.ui

import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.pay.R
import com.pribevia.haoying.pay.databinding.PayRuleBinding
import com.calvirix.architecture.extens.onClick

class RuleDialog : BaseDialogFragment<PayRuleBinding>() {
    override fun getLayoutId(): Int = R.layout.pay_rule

    override fun initView() {
    }

    override fun initData() {
        binding.btnClose.onClick {
            dismiss()
        }
        binding.btnClose2.onClick {
            dismiss()
        }
    }
}
