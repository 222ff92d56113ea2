/*
 * Shows a paged list of distribution income records with pull-to-refresh and a multi-state layout.
 * A lazily built PagingDataBindingAdapter binds each DistributionIncomeDetailBean to an item
 * layout, and bindList wires that adapter to the refresh view, the state layout, the RecyclerView
 * and the view model's incomeDataOwner, which supplies the pages.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.DistributionIncomeDetailBean
import com.pribevia.haoying.main.databinding.MainActivityDistributionIncomeListBinding
import com.pribevia.haoying.main.databinding.MainItemDistributionBinding
import com.pribevia.haoying.main.vm.DistributionViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems
import com.calvirix.common.ui.BaseActivity

class DistributionIncomeListActivity : BaseActivity<MainActivityDistributionIncomeListBinding>() {

    private val distributionViewModel by viewModels<DistributionViewModel>()

    /**
     * Built on first access, which happens in bindList, so the adapter only exists once the list
     * is bound.
     */
    private val pageAdapter by lazy {
        object : PagingDataBindingAdapter<DistributionIncomeDetailBean, MainItemDistributionBinding>(
            this@DistributionIncomeListActivity,
            R.layout.main_item_distribution,
            diffItems()
        ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemDistributionBinding>,
                position: Int,
                item: DistributionIncomeDetailBean?
            ) {
                holder.binding.apply {
                    // With the activity as lifecycle owner, LiveData used in the item layout
                    // updates the row. A null item is passed through as is.
                    lifecycleOwner = this@DistributionIncomeListActivity
                    info = item
                }
            }
        }
    }

    private fun bindList() {
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        binding.rv.adapter = pageAdapter

        pageAdapter.attachDataOwner(
            this,
            distributionViewModel.incomeDataOwner
        )
    }

    override fun getLayoutId(): Int = R.layout.main_activity_distribution_income_list

    override fun initView() {
        binding.ivClose.onClick { finish() }
    }

    override fun initData() {
        bindList()
    }
}
