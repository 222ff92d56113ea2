/*
 * Binds each bill item to its data-binding row layout, inside a paging adapter fed by the LiveData
 * the caller supplies.
 */
package com.pribevia.haoying.pay.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import com.pribevia.haoying.pay.bean.BillItem
import com.pribevia.haoying.pay.databinding.PayItemBillBinding
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter

class BillPageAdapter(
    private val activity: BillActivity,
    @LayoutRes layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<BillItem>,
    diffData: LiveData<PagingData<BillItem>>,
) : PagingDataBindingAdapter<BillItem, PayItemBillBinding>(
    activity,
    layoutId,
    diffCallback,
    diffData,
) {
    override fun onBind(
        holder: BindingViewHolder<out PayItemBillBinding>,
        position: Int,
        item: BillItem?,
    ) {
        holder.binding.run {
            // With the activity as lifecycle owner, LiveData used in the row layout can update the
            // row. The item can be null for a placeholder row that paging has not loaded yet.
            lifecycleOwner = activity
            this.item = item
        }
    }
}
