/*
 * Binds each ProductListBean to an account_item_vip row showing its name, its struck-through
 * original price and its price. The row equal to the view model's selected item gets the selected
 * background, and every other row gets the unselected one. The list is tied to the adapter through
 * bindList at construction.
 */
package com.pribevia.haoying.account.adapter

import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.vm.VipViewModel
import com.pribevia.haoying.common.provider.pay.ProductListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvirix.architecture.extens.bindList

class VipAdapter(list: ObservableArrayList<ProductListBean>) :
    BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.account_item_vip,list) {

    init {
        bindList(this,list)
    }

    /**
     * While null, convert sets no background at all.
     */
    var vipViewModel: VipViewModel? = null



    override fun convert(holder: BaseViewHolder, item: ProductListBean) {
        val bgView = holder.getView<LinearLayout>(R.id.rl_item)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val originPrice = holder.getView<TextView>(R.id.tv_origin_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        tvName.text = item.name
        // The flag is ORed in, so rebinding a recycled view keeps the strike-through instead of
        // toggling it.
        originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        originPrice.text = "￥" + item.originPrice
        tvPrice.text = item.price.toString()
        vipViewModel?.let {
                // Uses ==, so the match follows ProductListBean's equals.
                if (item == it.selectItem.value) {
                    bgView.background = ResourcesCompat.getDrawable(context.resources,R.drawable.account_bg_vip_item_select,null)
                } else {
                    bgView.background = ResourcesCompat.getDrawable(context.resources,R.drawable.account_bg_vip_item_unselect,null)
            }
        }
    }


}
