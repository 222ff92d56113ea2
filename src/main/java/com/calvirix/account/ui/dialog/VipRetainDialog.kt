/*
 * The offer shown once when a non-VIP user leaves the VIP page: the page's retain combo in the app's exit dialog
 * (account_dialog_vip_exit). Taking it selects and pays that combo; closing it leaves the page.
 */
package com.calvirix.account.ui.dialog

import android.graphics.Paint
import androidx.fragment.app.activityViewModels
import com.calvirix.architecture.extens.onClick
import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountDialogVipExitBinding
import com.pribevia.haoying.account.vm.VipViewModel
import com.pribevia.haoying.common.ui.BaseDialogFragment

class VipRetainDialog : BaseDialogFragment<AccountDialogVipExitBinding>() {
    private val viewModel by activityViewModels<VipViewModel>()

    override fun getLayoutId(): Int = R.layout.account_dialog_vip_exit

    override fun initView() {
        val item = viewModel.retainItem.value ?: return
        binding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginPrice.text = "￥${item.originPrice.toInt()}"
        binding.tvNowPrice.text = "${item.price}"
        binding.tvVipName.text = item.name
        binding.tvTitle.text = "好映创意${item.name}"
        binding.tvDiscount.text = "${item.discount}"
        binding.tvDiscountPrice.text = "￥${(item.originPrice - item.price).toInt()}"
        binding.ivPost.onClick {
            viewModel.selectItem.value = item
            viewModel.pay("会员挽留弹窗", requireActivity().intent.getStringExtra("module") ?: "")
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
            requireActivity().finish()
        }
    }

    override fun initData() {
    }
}
