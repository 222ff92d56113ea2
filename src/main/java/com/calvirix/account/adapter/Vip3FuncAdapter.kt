/*
 * The member functions of the VIP page; a tapped function becomes the selected one and is reported to the listener.
 */
package com.calvirix.account.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.calvirix.account.R
import com.calvirix.account.bean.Vip3FuncItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Vip3FuncAdapter : BaseQuickAdapter<Vip3FuncItem, BaseViewHolder>(R.layout.account_item_vip3_func) {

    /**
     * Starts at 0, so the first function is highlighted before any tap.
     */
    private var selectedPos = 0
    private var onItemChange: ((Int) -> Unit)? = null

    init {
        // A tap redraws the highlight first and then reports the new position to the listener. A
        // tap on the row that is already selected still redraws and reports.
        setOnItemClickListener { _, _, position ->
            setSelectedPos(position)
            onItemChange?.invoke(position)
        }
    }

    fun setOnItemChangeListener(listener: (Int) -> Unit) {
        onItemChange = listener
    }

    /**
     * Other code can call this to move the highlight without a tap, and the listener is not
     * called. The whole list is redrawn because the old and new rows are not tracked separately.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPos(position: Int) {
        selectedPos = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Vip3FuncItem) {
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        // bindingAdapterPosition gives the row's current position for the comparison with
        // selectedPos.
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPos
    }
}
