/*
 * Text input dialog: getInstance puts an InputPack into the arguments and keeps the callback in a
 * field. onViewCreated fills the title, prompt and old value. Confirm passes non-empty text to the
 * callback and then dismisses.
 */
package com.pribevia.haoying.main.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgInputTextBinding
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick

/**
 * desc   : 输入
 */
class InputEditDialog : DialogFragment() {

    private lateinit var binding: MainDlgInputTextBinding

    /**
     * Held only in this field, not in the arguments, so an instance recreated by the system has it
     * null and confirm then just dismisses.
     */
    private var callback: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_dlg_input_text, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, after the dialog window exists, so the dialog spans the full screen
        // width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a pack the view stays blank and neither button gets a listener.
        val inputPack = arguments?.getSerializable("pack") as? InputPack ?: return
        binding.title.text = inputPack.title
        binding.content.text = inputPack.content
        binding.inputEdit.setText(inputPack.oldValue)
        binding.cancel.onClick {
            dismissAllowingStateLoss()
        }
        binding.confirm.onClick {
            val txt = binding.inputEdit.text.toString()
            // Only zero-length input is rejected; a string of spaces still reaches the callback.
            if (TextUtils.isEmpty(txt)) {
                ToastUtils.showLong("输入不能为空")
                return@onClick
            }

            callback?.invoke(txt)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * 获取实例
         */
        fun getInstance(pack: InputPack, callback: (String) -> Unit): InputEditDialog {
            val bundle = Bundle()
            bundle.putSerializable("pack", pack)
            val dialog = InputEditDialog()
            dialog.arguments = bundle
            dialog.callback = callback
            return dialog
        }
    }
}
