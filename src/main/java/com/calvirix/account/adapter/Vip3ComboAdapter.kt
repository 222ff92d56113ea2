/*
 * The VIP combos of the selected level, in the app's combo item (account_item_vip): name, price, the old price
 * struck through, and the selected combo highlighted.
 */
package com.calvirix.account.adapter

import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.calvirix.architecture.extens.bindList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.vm.VipViewModel
import com.pribevia.haoying.common.provider.pay.ProductListBean

/**
 * Each product in the observable list is bound as one combo row, and init passes that same list to
 * bindList.
 */
class Vip3ComboAdapter(list: ObservableArrayList<ProductListBean>) :
    BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.account_item_vip, list) {

    /**
     * Stays null until setVipViewModel is called. While it is null no row counts as selected,
     * because a null selection never equals a product.
     */
    private var vipViewModel: VipViewModel? = null

    init {
        bindList(this, list)
    }

    fun setVipViewModel(viewModel: VipViewModel) {
        vipViewModel = viewModel
    }

    override fun convert(holder: BaseViewHolder, item: ProductListBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        holder.getView<TextView>(R.id.tv_origin_price).apply {
            // OR keeps the view's other paint flags and adds the strike-through. It is set on
            // every bind, so recycled rows keep it too.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "￥" + item.originPrice
        }
        holder.getView<TextView>(R.id.tv_price).text = item.price.toString()
        // == calls equals, so the match follows ProductListBean's equals rather than identity.
        // Rows restyle only when they are rebound, so changing selectItem does not update them by
        // itself.
        val selected = item == vipViewModel?.selectItem?.value
        holder.getView<LinearLayout>(R.id.rl_item).background = ResourcesCompat.getDrawable(context.resources,
            if (selected) R.drawable.account_bg_vip_item_select else R.drawable.account_bg_vip_item_unselect, null)
    }
}
