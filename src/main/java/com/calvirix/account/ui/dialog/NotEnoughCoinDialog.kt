/*
 * Shows the common two-button alert at a fixed width. One button opens the coin top-up page and
 * the other opens the VIP page, both through the account provider, and each one then closes the
 * dialog.
 */
package com.calvirix.account.ui.dialog

import android.view.ViewGroup
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.R
import com.pribevia.haoying.common.databinding.CommonDialogAlertTextBinding
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseDialogFragment

/**
 * 积分不足：去充值积分，或开通会员
 */
class NotEnoughCoinDialog : BaseDialogFragment<CommonDialogAlertTextBinding>() {
    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun getLayoutId() = R.layout.common_dialog_alert_text

    override fun resize(size: IntArray) {
        // Width is 280 dp, converted to pixels by the dp extension; height fits the content.
        size[0] = 280.dp
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initData() {
    }

    override fun initView() {
        binding.tvMsg.text = "积分不足"
        binding.tvCancel.text = "充值积分"
        binding.tvConfirm.text = "开通会员"
        binding.tvCancel.onClick {
            accountProvider.toCoinPage()
            // AllowingStateLoss lets the dismiss go through even when the host's state has already
            // been saved once navigation has started.
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.onClick {
            accountProvider.toVipPage()
            dismissAllowingStateLoss()
        }
    }
}
