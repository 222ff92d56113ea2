/*
 * Shows a bottom sheet for picking one of five AiSize aspect ratios and toggling captions. It
 * starts from defSetting, or from 4:3 with captions off. Every size click goes through
 * updateSizeSelection, which keeps exactly one row selected and records the size, and the switch
 * writes showCaption. The result is built and delivered only in onDismiss, so every way of closing
 * the dialog reports the current choices to confirmCallback.
 */
package com.pribevia.haoying.main.ui.dialog.decompress

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.DeCompressVideoSetting
import com.pribevia.haoying.main.databinding.MainDlgDecompressVideoSettingBinding
import com.pribevia.haoying.main.utils.AiSize
import com.calvirix.architecture.extens.onClick
import com.calvirix.common.ui.BaseDialogFragment

class AIDeCompressVideoSettingDlg(
    private val defSetting: DeCompressVideoSetting?,
    val confirmCallback: (DeCompressVideoSetting) -> Unit
) : BaseDialogFragment<MainDlgDecompressVideoSettingBinding>() {

    private var size = AiSize.Size_4_3
    private var showCaption = false

    override fun initView() {
        if (defSetting != null) {
            // Null fields fall back separately: a null size keeps 4:3, and a null showCaption
            // becomes false.
            size = defSetting.size ?: size
            showCaption = defSetting.showCaption ?: false
        }

        binding.tvSize43.onClick {
            updateSizeSelection(AiSize.Size_4_3)
        }
        binding.tvSize34.onClick {
            updateSizeSelection(AiSize.Size_3_4)
        }
        binding.tvSize916.onClick {
            updateSizeSelection(AiSize.Size_9_16)
        }
        binding.tvSize169.onClick {
            updateSizeSelection(AiSize.Size_16_9)
        }
        binding.tvSize11.onClick {
            updateSizeSelection(AiSize.Size_1_1)
        }
        // This applies the starting size to the row highlights. Without it, no row would look
        // selected until one is tapped.
        updateSizeSelection(size)


        // The switch is checked before the listener is attached, so setting the initial state does
        // not go through the listener.
        binding.switchCaption.setChecked(showCaption)
        binding.switchCaption.setOnCheckedChangeListener { buttonView, isChecked ->
            showCaption = isChecked
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_dlg_decompress_video_setting
    }

    override fun resize(size: IntArray) {
        size[0] = WindowManager.LayoutParams.MATCH_PARENT
        size[1] = WindowManager.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun initData() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A new setting is built from the current fields on each dismissal. For example, picking
        // 16:9 and turning captions on gives DeCompressVideoSetting(Size_16_9, true).
        val setting = DeCompressVideoSetting(size, showCaption)
        confirmCallback.invoke(setting)
    }

    /**
     * Each row is selected only when it matches the argument, so passing Size_9_16 selects
     * llSize916 and clears the other four.
     */
    private fun updateSizeSelection(selectedSize: AiSize) {
        binding.llSize11.isSelected = selectedSize == AiSize.Size_1_1
        binding.llSize169.isSelected = selectedSize == AiSize.Size_16_9
        binding.llSize916.isSelected = selectedSize == AiSize.Size_9_16
        binding.llSize43.isSelected = selectedSize == AiSize.Size_4_3
        binding.llSize34.isSelected = selectedSize == AiSize.Size_3_4
        size = selectedSize
    }
}
