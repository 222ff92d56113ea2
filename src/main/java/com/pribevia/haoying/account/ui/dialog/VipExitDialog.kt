/*
 * Shows an exit offer for one product. initView fills the price, name and discount views from
 * popupProduct and sends both buttons to an optional ClickListener before dismissing. The product
 * arrives only through the constructor. A system-recreated instance is built without that argument
 * and falls back to an empty ProductListBean, which is why onViewCreated closes it when state is
 * being restored.
 */
package com.pribevia.haoying.account.ui.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountDialogVipExitBinding
import com.pribevia.haoying.common.provider.pay.ProductListBean
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.calvirix.architecture.extens.onClick

/**
 * 会员退出弹窗
 */
class VipExitDialog(private val popupProduct: ProductListBean = ProductListBean()) :
    BaseDialogFragment<AccountDialogVipExitBinding>() {
    override fun getLayoutId(): Int = R.layout.account_dialog_vip_exit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its goods and listener: close instead of offering none.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        // Assigning the flags replaces every other paint flag with strike-through alone.
        binding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginPrice
            .text = "￥${popupProduct.originPrice.toInt()}"
        binding.tvNowPrice
            .text = "${popupProduct.price}"
        binding.tvVipName.text = popupProduct.name
        binding.tvTitle.text = "好映创意${popupProduct.name}"

        binding.tvDiscount.text = "${(popupProduct.discount)}"
        // The saving is the difference with its fraction dropped: originPrice 298.0 and price
        // 198.5 give ￥99.
        binding.tvDiscountPrice.text = "￥${((popupProduct.originPrice - popupProduct.price).toInt())}"

        binding.ivPost.onClick {
            clickListener?.accept()
            dismiss()
        }

        binding.ivClose.onClick {
            clickListener?.cancel()
            dismiss()
        }
    }

    override fun initData() {

    }

    /**
     * Stays null unless setOnClickListener is called, and then the buttons only dismiss.
     */
    private var clickListener: ClickListener? = null
    fun setOnClickListener(click: ClickListener) {
        clickListener = click
    }

    interface ClickListener {
        fun accept()
        fun cancel()
    }
}
