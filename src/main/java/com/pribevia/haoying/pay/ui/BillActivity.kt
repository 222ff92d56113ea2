/*
 * Shows a paged list of bill items under a titled header. The adapter is built lazily from the
 * view model's paged data. initData passes the refresh and status layouts to bindViews, attaches
 * the adapter to the RecyclerView, and makes the left header button close the screen.
 */
package com.pribevia.haoying.pay.ui

import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.pay.R
import com.pribevia.haoying.pay.databinding.PayActivityBillBinding
import com.pribevia.haoying.pay.bean.BillItem
import com.pribevia.haoying.pay.vm.WalletViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

class BillActivity : BaseActivity<PayActivityBillBinding>() {
    val viewModel = WalletViewModel()
    private val pageAdapter by lazy {
        BillPageAdapter(
            this,
            R.layout.pay_item_bill,
            diffItems<BillItem>(itemKey = { it.item_id ?: "" }),
            viewModel.resultPageData
        )
    }

    override fun getLayoutId() = R.layout.pay_activity_bill

    override fun initView() {
        binding.titleBar.info = TitleBarInfo(
            "我的账单",
        )
    }

    override fun initData() {
        pageAdapter.bindViews(
            binding.refresh,
            binding.msLayout,
        )

        binding.rv.adapter = pageAdapter

        binding.titleBar.headerButtonLeft.onClick { finish() }
    }

}
