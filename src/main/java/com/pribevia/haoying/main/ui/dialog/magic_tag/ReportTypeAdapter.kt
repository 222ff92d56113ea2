/*
 * Shows each report type as a centred text row. The row whose adapter position equals
 * selectTypeIndex gets white text on blue, and the other rows get dark text on grey.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 举报类型，selectTypeIndex 为选中的位置
 */
class ReportTypeAdapter(list: ObservableArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {

    /**
     * -1 matches no position, so no row is selected. Rows only change look when they are bound
     * again after this changes.
     */
    var selectTypeIndex = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).apply {
            text = item
            gravity = Gravity.CENTER
            isSelected = selectTypeIndex == holder.bindingAdapterPosition
            setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#222222"))
            setBackgroundColor(if (isSelected) Color.parseColor("#4964F4") else Color.parseColor("#F2F3F8"))
        }
    }
}
