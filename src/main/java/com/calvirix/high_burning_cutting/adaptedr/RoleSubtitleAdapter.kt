/*
 * Binds role subtitle rows with a label, a wrapped palette color, text and a checkbox whose
 * changes are saved to the item and reported to onCheckChangeListener.
 */
package com.calvirix.high_burning_cutting.adaptedr

import com.blankj.utilcode.util.ToastUtils
import com.calvirix.high_burning_cutting.R
import com.calvirix.high_burning_cutting.bean.RoleSubtitleItem
import com.calvirix.high_burning_cutting.databinding.HighBurningItemRoleSubtitleBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter
import java.util.Locale

class RoleSubtitleAdapter()
    : BaseQuickBindingAdapter<RoleSubtitleItem, HighBurningItemRoleSubtitleBinding>(R.layout.high_burning_item_role_subtitle) {

    var onCheckChangeListener: ((item: RoleSubtitleItem, checked: Boolean) -> Unit)? = null

    override fun nonNullConvert(
        position: Int,
        binding: HighBurningItemRoleSubtitleBinding,
        item: RoleSubtitleItem
    ) {
        binding.role.text = String.format(Locale.getDefault(), "角色%d", item.role)
        binding.roleCircle.setBackgroundColor(
            Constants.ROLE_COLORS[item.role % Constants.ROLE_COLORS.size]
        )
        binding.content.text = item.content
        // Clearing the old listener first stops a recycled row from reporting this assignment
        // against its previous item.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.checked
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (data.count { it.checked } <= 1 && !isChecked) {
                ToastUtils.showLong("至少选中一个选项")
                binding.checkbox.isChecked = true
            } else {
                item.checked = isChecked
                onCheckChangeListener?.invoke(item, isChecked)
            }
        }
    }
}
