/*
 * Shows a bottom sheet of actions for one AiTask. Copying the task ID is handled here, while
 * saving and deleting are passed to caller lambdas. Every action closes the sheet once it has run.
 */
package com.pribevia.haoying.main.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTask
import com.pribevia.haoying.main.databinding.MainDialogAiMoreBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick

class AiTaskMoreDialog(
    private val clickSave : ()->Unit,
    private val clickDelete : ()->Unit,
        private val item: AiTask) :  BaseDialogFragment<MainDialogAiMoreBinding>() {



    /**
     * Uses the common module's bottom-sheet dialog style.
     */
    override fun getStyle(): Int = com.pribevia.haoying.common.R.style.MSDialogStyle_bottomSheet

    override fun getLayoutId(): Int {
       return R.layout.main_dialog_ai_more
    }

    // width, height, gravity
    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun initData() {

    }

    override fun initView() {
        // The label shows the task ID that the copy action places on the clipboard.
        binding.tvCopy.text = "复制作品ID：${item.taskId}"
        binding.tvCopy.onClick {
            ClipboardUtils.copyText(item.taskId)
            ToastUtils.showShort("已复制")
            dismiss()
        }
        // When successImgUrl is null or empty, the save entry and its divider line1 are hidden,
        // and no save listener is attached.
        if(item.successImgUrl.isNullOrEmpty()) {
            binding.line1.visibility = View.GONE
            binding.tvSaveLocal.visibility = View.GONE
        }else{
            binding.tvSaveLocal.onClick {
                clickSave.invoke()
                dismiss()
            }
        }
        // Delete always stays available, and clickDelete runs before the sheet is dismissed.
        binding.tvDelete.onClick {
            clickDelete.invoke()
            dismiss()
        }
    }
}
