/*
 * The settings dialog of HighBurningConfigActivity, on the page that configTabId names: 0 lists the de-duplication
 * modes (tapping the chosen one again clears it), 1 offers the output height. Confirm writes both into the shared
 * view model.
 */
package com.calvirix.high_burning_cutting.ui

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseDialogFragment
import com.calvirix.high_burning_cutting.R
import com.calvirix.high_burning_cutting.databinding.HighBurningDeduplicationModeBinding
import com.calvirix.high_burning_cutting.databinding.HighBurningDlgConfigBinding
import com.calvirix.high_burning_cutting.vm.CommentaryConfigViewModel
import com.calvirix.recyclerview.BaseQuickBindingAdapter

class VideoCommentaryConfigDlg : BaseDialogFragment<HighBurningDlgConfigBinding>() {
    private val viewModel by activityViewModels<CommentaryConfigViewModel>()
    /**
     * A local copy of the pick, written to the view model only by confirm, so dismissing the
     * dialog any other way drops it. Null means no mode is chosen.
     */
    private var modeId: String? = null

    private val modeAdapter = object : BaseQuickBindingAdapter<String, HighBurningDeduplicationModeBinding>(R.layout.high_burning_deduplication_mode) {
        override fun nonNullConvert(position: Int, binding: HighBurningDeduplicationModeBinding, item: String) {
            // Labels come from the position, so the first row reads 去重方案1. The item string itself
            // is never shown and is only compared with modeId.
            binding.name.text = "去重方案${position + 1}"
            // Every row whose string equals modeId shows the marker, so repeated strings in the
            // list would all be marked.
            binding.selected.isVisible = item == modeId
        }
    }

    override fun getStyle(): Int = R.style.MSDialogStyle

    /**
     * Writes slot 0 as MATCH_PARENT and slot 2 as Gravity.BOTTOM. Slot 1 keeps whatever the base
     * class set.
     */
    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[2] = Gravity.BOTTOM
    }

    override fun initView() {
        // Seeded from the view model, so reopening the dialog shows the last confirmed mode.
        modeId = viewModel.deduplicationModeId.value
        binding.modeList.adapter = modeAdapter
        modeAdapter.setList(viewModel.duplicatesFuncList.value.orEmpty())
        modeAdapter.setOnItemClickListener { _, _, position ->
            val id = modeAdapter.getItem(position)
            modeId = if (modeId == id) null else id
            // Redraws every row, so the old marker is hidden and the new one shown in one pass.
            modeAdapter.notifyDataSetChanged()
        }
        // Any value other than 1080, including null, preselects 720.
        binding.sizeGroup.check(if (viewModel.videoSize.value == 1080) R.id.size1080 else R.id.size720)
        binding.tabDeduplication.onClickNoAnim { showTab(0) }
        binding.tabSize.onClickNoAnim { showTab(1) }
        // showTab writes configTabId, so the dialog reopens on the last page shown, or on page 0
        // if none was set.
        showTab(viewModel.configTabId.value ?: 0)
        binding.confirm.onClickNoAnim {
            viewModel.deduplicationModeId.value = modeId
            // The radio group is read only here, so the height changes in the view model only on
            // confirm.
            viewModel.videoSize.value = if (binding.sizeGroup.checkedRadioButtonId == R.id.size1080) 1080 else 720
            dismissAllowingStateLoss()
        }
    }

    private fun showTab(tabId: Int) {
        // Written straight away, so the page is remembered even if confirm is never tapped.
        viewModel.configTabId.value = tabId
        binding.tabDeduplication.isSelected = tabId == 0
        binding.tabSize.isSelected = tabId == 1
        binding.modeList.isVisible = tabId == 0
        binding.sizeGroup.isVisible = tabId == 1
    }
}
