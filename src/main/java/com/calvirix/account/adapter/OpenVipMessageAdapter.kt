package com.calvirix.account.adapter

import android.widget.TextView
import com.calvirix.account.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of "who opened VIP" messages on the VIP page.
 */
class OpenVipMessageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.account_item_open_vip_message) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvMessage).text = item
    }
}
