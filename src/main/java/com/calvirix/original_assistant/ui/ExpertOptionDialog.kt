/*
 * The expert options: one exclusive option at most (picking it again clears it) and extras toggled
 * one by one. Each change is handed on at once: onExclusive gets the picked id or null, onToggle an
 * extra's id and whether it is now on.
 */
package com.calvirix.original_assistant.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseDialogFragment
import com.calvirix.original_assistant.adapter.OptionAdapter
import com.calvirix.original_assistant.bean.OptionRepository
import com.calvirix.original_assistant.databinding.OriginalAssistantDlgExpertOptionBinding

class ExpertOptionDialog : BaseDialogFragment<OriginalAssistantDlgExpertOptionBinding>() {
    companion object {
        fun getInstance(
            exclude: String?,
            currentTypeList: ArrayList<String>,
            onToggle: (String, Boolean) -> Unit,
            onExclusive: (String?) -> Unit
        ) = ExpertOptionDialog().apply {
            this.exclude = exclude
            this.currentTypeList = currentTypeList
            this.onToggle = onToggle
            this.onExclusive = onExclusive
        }
    }

    private var exclude: String? = null
    private var currentTypeList = arrayListOf<String>()
    private var onToggle: ((String, Boolean) -> Unit)? = null
    private var onExclusive: ((String?) -> Unit)? = null

    override fun initView() {
        // Re-created by the system without its callbacks: close instead of dropping the picks.
        if (onToggle == null) return dismissAllowingStateLoss()
        val adapter = OptionAdapter()
        adapter.setList(OptionRepository.expertExclusiveOptions)
        adapter.setSelectedById(exclude)
        adapter.onItemClick = { onExclusive?.invoke(adapter.getSelectedItem()?.id) }
        binding.exclusiveList.adapter = adapter
        OptionRepository.expertExtraOptions.forEach { item ->
            binding.extraList.addView(CheckBox(binding.extraList.context).apply {
                text = item.title
                isChecked = currentTypeList.contains(item.id)
                setOnCheckedChangeListener { _, checked -> onToggle?.invoke(item.id, checked) }
            })
        }
        binding.confirm.onClickNoAnim { dismissAllowingStateLoss() }
    }

    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }
}
